package ca.tormevan.cs.dal.data.tree;

/**
 * An exception associated to a path specification. Note that many exception
 * classes can be instantiated by a call of the form: <code>
 * new XXXException(path, id, info)
 * </code> in which case the string info is irrelevant.
 * 
 * 
 */
public class TreeException extends Exception {

  private String path;

  private String ID;

  /**
   * Kept in its own field because getMessage is overridden. The two-argument constructor leaves it
   * null.
   */
  private String message;

  /**
   * Nothing is passed to the Exception constructor, so no cause is ever set.
   */
  public TreeException(String path, String ID) {
    this.path = path;
    this.ID = ID;
    this.message = null;
  }

  public TreeException(String path, String ID, String message) {
    this.path = path;
    this.ID = ID;
    this.message = message;
  }

  public String getPath() {
    return this.path;
  }

  @Override
  public String getMessage() {
    return this.message;
  }

  public String getID() {
    return this.ID;
  }

}
