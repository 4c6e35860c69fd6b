/*
 * Walks an object graph through a GroupModel and maps each object reached more than once to a
 * numeric label. prefix records first visits in seen and stops descent on any repeat, so cycles
 * end. Every repeat draws a new label from sharedCount, so an object reached three times first
 * gets one label and then has it overwritten by a later one. seen is a HashSet, so two distinct
 * objects that are equal by equals count as one. Boxed primitive classes are skipped before seen
 * is checked.
 */
package ca.tormevan.cs.dal.data;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class FindShared
    extends WalkModel {

  protected Set<Class<?>> neverShared;

  /**
   * prefix compares classes by exact equality, so adding a class does not cover its subclasses.
   */
  public void neverShare(Class<?> klass) {neverShared.add(klass);}
  public void neverShare() {
    neverShare(Boolean.class);
    neverShare(Byte.class);
    neverShare(Character.class);
    neverShare(Short.class);
    neverShare(Integer.class);
    neverShare(Long.class);
    neverShare(Float.class);
    neverShare(Double.class);
    } // neverShare()

  public FindShared(GroupModel model) {
    super(model, new HashMap<Object, Long>());
    neverShared = new HashSet<>();
    neverShare();
    } // FindShared()

  protected FindShared() {super();}

  private Set<Object> seen;
  private long sharedCount;

  public Map<Object, Long> findShared(Object object) {
    seen = new HashSet<Object>();
    sharedCount = 0;
    // Each call starts afresh, so results from an earlier walk are discarded.
    shared = new HashMap<Object, Long>();
    this.walk(object);
    return shared;
    } // findShared()

  protected boolean prefix(Object object, RecordModel crm) {
    Class<?> klass = null;
    // Without a record model the runtime class is tested, and otherwise the model's type is
    // tested. That type can be a superclass, because GroupModel.get falls back to assignable
    // classes.
    if (crm == null) {klass = object.getClass();}
    else {klass = crm.getType();}
    if (debug) System.out.println("  FS: it model type " + klass);
    if (neverShared.contains(klass)) {
      if (debug) System.out.println("  FS: never share " + klass);
      return false;
      } // if
    if (seen.contains(object)) {
      // sharedCount restarts at 0 for each findShared call, so the first repeat is labelled 1.
      Long label = new Long(++sharedCount);
      if (debug) System.out.println("FS: saw " + object.hashCode() + " label " + label);
      shared.put(object, label);
      return false;
      } // if
    seen.add(object);
    return true;
    } // prefix()

  } // FindShared
