/*
 * Contract for reading and writing one named field of a record type through get and set. It also
 * carries a settable display name and a flag telling whether set is usable.
 */
package ca.tormevan.cs.dal.data;

public interface GenericFieldModel<RecordType, FieldType> {

  public Class getType();

  public FieldType get(RecordType receiver)
      throws IllegalArgumentException, IllegalAccessException;

  public void set(RecordType receiver, FieldType content)
      throws IllegalArgumentException, IllegalAccessException;

  public String getName();

  public String getDisplayName();
  public void setDisplayName(String name);

  public boolean isWriteable();

  } // GenericFieldModel
