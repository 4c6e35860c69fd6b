/*
 * Registry of record models keyed both by Java class and by record name. put stores a model under
 * both keys, and a later model with the same class or name replaces the earlier one. A lookup by
 * class tries an exact match first and then any registered class the given one is assignable to.
 */
package ca.tormevan.cs.dal.data;

import java.util.HashMap;
import java.util.Map;

public class GroupModel {

  protected Map<String, RecordModel> recordOf;
  protected Map<Class<?>, RecordModel> contents;

  public GroupModel(Map<Class<?>, RecordModel> map) {
    this.contents = map;
    this.recordOf = new HashMap<String, RecordModel>();
    } // GroupModel

  public GroupModel() {
    this(new HashMap<Class<?>, RecordModel>());
    } // GroupModel

  public RecordModel put(Class klass) {
    RecordModel crm = new RecordModel(klass);
    put(klass, crm);
    return crm;
    } // put()

  public RecordModel put(Class<?> klass, RecordModel crm) {
    contents.put(klass, crm);
    // The name is read at put time, so renaming the model afterwards leaves it filed under the old
    // name.
    recordOf.put(crm.getName(), crm);
    return crm;
    } // put()

  public RecordModel get(String name) {return recordOf.get(name);}

  public RecordModel get(Class<?> klass) {
    RecordModel crm = contents.get(klass);
    if (crm != null) return crm;
    // else check for superclasses...
    for (Class<?> item : contents.keySet()) {
      if (item.isAssignableFrom(klass)) return contents.get(item);
      } // for
    return null;
    } // get()

  } // GroupModel
