/*
 * Raised when an element's ID already appears in the set; its message is null.
 */
package ca.tormevan.cs.dal.data.tree;

public class DuplicateException extends TreeException {

  public DuplicateException(String path, String id) {
    super(path, id);
  }

}
