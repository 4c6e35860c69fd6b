/*
 * Field model backed by a getter method and an optional setter attached later. The field name
 * comes from the getter's name, and the field counts as writeable only once a setter is present.
 */
package ca.tormevan.cs.dal.data;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GetSetModel
    extends AbstractFieldModel {

  protected final Method getMethod;
  protected Method setMethod;
  protected final String name;

  public GetSetModel(Method getMethod) {
    super(getMethod.getReturnType());
    this.getMethod = getMethod;
    String getName = getMethod.getName();
    // Drops the first three characters and lowercases the fourth, so getFooBar gives fooBar. The
    // getter name must be longer than three characters or substring throws.
    this.name = getName.substring(3, 4).toLowerCase() + getName.substring(4);
    } // GetSetModel()

  public void setSetMethod(Method setMethod)
      throws java.lang.IllegalArgumentException {
    this.setMethod = setMethod;
    } // setSetMethod()

  @Override
  public Object get(Object receiver)
      throws java.lang.IllegalArgumentException,
             IllegalAccessException {
    // An exception thrown inside the getter surfaces as a bare IllegalArgumentException without
    // the original cause attached.
    try {return getMethod.invoke(receiver);}
    catch (InvocationTargetException e) {
      throw new IllegalArgumentException();
      } // catch
    } // get()

  @Override
  public void set(Object receiver, Object content)
           throws java.lang.IllegalArgumentException,
                  IllegalAccessException {
    // A setter must have been attached first, which isWriteable reports. Exceptions thrown inside
    // the setter are rewrapped as in get.
    try {setMethod.invoke(receiver, content);}
    catch (InvocationTargetException e) {
      throw new IllegalArgumentException();
      } // catch
    } // set()

  @Override
  public String getName() {return name;}

  @Override
  public boolean isWriteable() {return !(setMethod == null);}

  } // GetSetModel
