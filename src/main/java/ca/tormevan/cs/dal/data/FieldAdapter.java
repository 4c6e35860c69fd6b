/*
 * Wraps a reflected Field as a field model. Reads and writes go straight to Field.get and
 * Field.set on the receiver, the name is the field's own, and writability is worked out from the
 * field's modifiers.
 */
package ca.tormevan.cs.dal.data;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class FieldAdapter extends AbstractFieldModel {

  protected final Field field;
  protected final boolean isPublic;

  public FieldAdapter(Field field) {
    super(field.getType());
    this.field = field;
    // Writability needs the public modifier, kept here, and no final one (see isWriteable).
    this.isPublic = Modifier.isPublic(field.getModifiers());
  } // FieldAdapter()

  @Override
  public Object get(Object receiver)
      throws java.lang.IllegalArgumentException,
             IllegalAccessException {
    // Field.get rejects a receiver that is not an instance of the declaring class, and for a
    // static field it ignores the receiver.
    return field.get(receiver);
  } // get()

  @Override
  public void set(Object receiver, Object content)
      throws IllegalArgumentException, IllegalAccessException {
    field.set(receiver, content);
  } // set()

  @Override
  public String getName() {return field.getName();}

  @Override
  public boolean isWriteable() {return isPublic && !Modifier.isFinal(field.getModifiers());}

}
