/*
 * Thrown by RecordModel.add when a field name is already taken; it keeps the rejected model.
 */
package ca.tormevan.cs.dal.data;

public class FieldNameException extends DataException {

  private FieldModel field;

  public FieldModel getField() {return field;}

  private FieldNameException() {}

  public FieldNameException(FieldModel field) {this.field = field;}

}
