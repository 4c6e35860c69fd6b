package ca.tormevan.cs.dal.data;

/**
 * Holds the field's type and display name; the display name defaults to getName().
 */
public abstract class AbstractFieldModel implements FieldModel {

  private final Class type;
  private String displayName;

  public AbstractFieldModel(Class type) {
    this.type = type;
    } // AbstractFieldModel()

  @Override
  public Class getType() {return type;}

  @Override
  public String getDisplayName() {
    return (displayName == null) ? getName() : displayName;
    } // getDisplayName()

  @Override
  public void setDisplayName(String name) {displayName = name;}

  } // AbstractFieldModel
