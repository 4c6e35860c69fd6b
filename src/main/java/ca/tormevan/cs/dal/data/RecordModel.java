/*
 * Describes a Java class as an ordered list of named field models, built by reflection from public
 * getter/setter pairs and public fields, and uses that list to copy values between instances. A
 * list keeps insertion order while a map gives lookup by name, and add keeps both in step and
 * rejects a duplicate name. setClass adds getter-based fields before public fields, so a public
 * field named like a getter-derived field is dropped.
 */
package ca.tormevan.cs.dal.data;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RecordModel {

  private List<FieldModel> fields;
  private Map<String, FieldModel> fieldOf;
  private Class baseClass;

  private String name;
  public void setName(String name) {this.name = name;}
  public String getName() {
    // Without an explicit name the class name is used and cached, which needs baseClass to be set.
    if (null == name) name = baseClass.getName();
    return name;
    } // getName

  public Class getType() {return baseClass;}

  public void setClass(Class baseClass) {setClass(baseClass, true);}

  public void setClass(Class baseClass, boolean includeFields) {
    this.baseClass = baseClass;
    // With includeFields false only the type is recorded and the field list is left unchanged.
    if (!includeFields) return;
    addVirtualFields(baseClass);
    addClassFields(baseClass);
    } // setClass()

  public Object getCopy(Object source) {
    if (baseClass == null) return null;
    try {
      // Needs a public no-argument constructor. Any failure here or in a get or set, including one
      // thrown by a getter, makes the method return null.
      Object target = baseClass.getConstructor().newInstance();
      Iterator<FieldModel> it = this.iterator();
      while (it.hasNext()) {
        FieldModel fm = it.next();
        // Only writeable fields are copied, and each value is passed by reference, so nested
        // objects end up shared by source and target.
        if (fm.isWriteable()) fm.set(target, fm.get(source));
        } // while
      return target;
      } // try
    catch (Throwable t) {
      return null;
      } // catch
    } // getCopy()

  public void copyTo(Object source, Object target) {
    if (baseClass == null) return;
    try {
      Iterator<FieldModel> it = this.iterator();
      while (it.hasNext()) {
        FieldModel fm = it.next();
        if (fm.isWriteable()) fm.set(target, fm.get(source));
        } // while
      } // try
    catch (Throwable t) {} // catch
    return;
    } // copyTo()

  public boolean addClassFields(Class klass) {
    // Assume that field modifiers are good enough...
    boolean rc = true;
    // getFields yields public fields, inherited ones included. A name clash makes the result false
    // while the loop goes on.
    Field[] fields = klass.getFields();
    for (int i = 0; i < fields.length; i++) {
      try {
        Field field = fields[i];
        if (field.getName().equals("class")) continue;
        if (field.isSynthetic()) continue;
        if (0 == (field.getModifiers() & Modifier.PUBLIC)) continue;
        add(new FieldAdapter(field));
        } // try
      catch (FieldNameException e) {rc = false;}
      } // for
    return rc;
    } // addClassFields()

  public void removeField(String name) {
    FieldModel vfm = fieldOf.get(name);
    if (vfm != null) {
      // Both structures are updated so that iteration and lookup by name stay consistent.
      fields.remove(vfm);
      fieldOf.remove(name);
      } // if
    } // removeField()

  public void addField(Field field) throws FieldNameException {
    add(new FieldAdapter(field));
    } // addField()

  public void addVirtualFields(Class klass) {
    // Assume that method modifiers are good enough...
    Method[] methods = klass.getMethods();
    for (int i = 0; i < methods.length; i++) {
      Method method = methods[i];
      if (method.isSynthetic()) continue;
      if (0 == (method.getModifiers() & Modifier.PUBLIC)) continue;
      Class<?>[] parameters = method.getParameterTypes();
      Class<?> returnType = method.getReturnType();
      // Only public no-argument, non-void methods named get plus at least one more character
      // qualify, and getClass is excluded.
      if (parameters.length != 0) continue;
      if (returnType == void.class) continue;
      String name = method.getName();
      if (name.length() <= 3) continue;
      if (!name.startsWith("get")) continue;
      if (name.equals("getClass")) continue;
      GetSetModel gsm = new GetSetModel(method);
      // The setter must be named set plus the same suffix and take exactly the getter's return
      // type, so getCount returning int pairs with setCount(int). If the lookup fails, the field
      // stays read-only.
      String setName = "set" + name.substring(3);
      try {gsm.setSetMethod(klass.getMethod(setName, returnType));}
        catch (Throwable t) {} // catch
      // A duplicate name is ignored, and the first model added under that name stays.
      try {add(gsm);}
        catch (FieldNameException e) {} // catch
      } // for
    } // addVirtualFields()

  public Iterator<FieldModel> iterator() {return fields.iterator();}

  public RecordModel(Class baseClass) {
    fields = new ArrayList<FieldModel>();
    fieldOf = new HashMap<String, FieldModel>();
    // A null class leaves an empty model with no type. getCopy then returns null and copyTo does
    // nothing.
    if (baseClass != null) setClass(baseClass);
    } // RecordModel()

  private RecordModel() {this(null);}

  public void add(FieldModel field) throws FieldNameException {
    // Names are matched exactly, so a clash depends on the derived or declared spelling alone.
    if (fieldOf.containsKey(field.getName())) throw new FieldNameException(field);
    fields.add(field);
    fieldOf.put(field.getName(), field);
    } // add

  public FieldModel getField(String name) {return fieldOf.get(name);}

  } // RecordModel
