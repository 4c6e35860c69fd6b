package ca.tormevan.cs.dal.data.tree;

/**
 * A path-labelled abstract data unit for data tree nodes. Each data element
 * carries formatted data as well as path information. In most applications one
 * needs the ability to create an element given only its path (and no data).
 * Thus this class also is part of the PathElement class hierarchy.
 * 
 */
public abstract class DataElement<Data> extends PathElement {

  /**
   * Data may be null; the path-only constructor leaves it unset, so an element can be built from
   * its path alone.
   */
  private Data data;

  public Data getData() {
    return data;
  }

  public void setData(Data data) {
    this.data = data;
  }

  public DataElement(String path) {
    super(path);
  }

  public DataElement(String path, Data data) {
    super(path);
    this.data = data;
  }

  public DataElement(String path, Data data, String id) {
    super(path, id);
    this.data = data;
  }

}
