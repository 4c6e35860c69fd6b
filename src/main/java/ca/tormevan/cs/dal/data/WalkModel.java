/*
 * Depth-first traversal of an object graph guided by a GroupModel. For each object it looks up the
 * record model of its class, calls prefix, visits each non-null field value recursively between
 * childPrefix and childSuffix, and ends with suffix. Subclasses override these hooks, and a false
 * prefix prunes the object with its children. The base prefix prunes objects already keyed in
 * shared. An object whose class has no model gets prefix and suffix but no children.
 */
package ca.tormevan.cs.dal.data;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class WalkModel {

  /**
   * Static, so setting it turns on console tracing for every walker at once.
   */
  protected static boolean debug = false;

  protected GroupModel model;
  protected Map<Object, Long> shared;

  public WalkModel(GroupModel model) {this(model, new HashMap<Object, Long>());}
 
  public WalkModel(GroupModel model, Map<Object, Long> shared) {
    this.model = model;
    this.shared = shared;
    } // WalkModel()

  protected WalkModel() {super();}

  public void walk(Object root) {walkNode(root);}

  protected boolean prefix(Object object, RecordModel crm) {
    if (debug) System.out.println("WM prefix");
    if (shared.containsKey(object)) {
      if (debug) System.out.println("  WM: shared " + shared.get(object));
      return false;
      } // if
    return true;
    } // prefix()

  protected void suffix(Object object, RecordModel crm) {
    if (debug) System.out.println("WM suffix");
    } // suffix()

  protected void childPrefix(Object object, FieldModel fm) {childPrefix(object, fm, false);}
  protected void childPrefix(Object object, FieldModel fm, boolean singleton) {}

  protected void childSuffix(Object object, FieldModel fm) {childSuffix(object, fm, false);}
  protected void childSuffix(Object object, FieldModel fm, boolean singleton) {}

  protected void walkNode(Object object) {
    // object must be non-null, and walk passes the root through unchecked.
    Class<?> klass = object.getClass();
    if (debug) System.out.println("WM: trying " + object.hashCode() + " " + klass + " <<" + object.toString() + ">>");
    RecordModel crm = model.get(klass);
    // A pruned object gets no suffix call either.
    if (!prefix(object, crm)) return;
    if (crm != null) {
      // process fields
      boolean singleton = true;
      Iterator<FieldModel> it = crm.iterator();
      while (it.hasNext()) {
        FieldModel field = it.next();
        try {
          Object x = field.get(object);
          if (x != null) {
            childPrefix(x, field, singleton);
            // Recursion depth follows the graph's depth, and a cycle ends only if prefix refuses a
            // revisit, as FindShared's seen set does.
            walkNode(x);
            childSuffix(x, field, singleton);
            } // if
          } // try
        catch (IllegalAccessException e) {continue;}
        singleton = false;
        } // while
      } // if
    suffix(object, crm);
    } // walkNode()

  } // WalkModel
