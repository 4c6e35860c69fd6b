/*
 * Raised for a path that splits into no tokens; its message is an empty string.
 */
package ca.tormevan.cs.dal.data.tree;

public class PathLengthException extends TreeException {

  public PathLengthException(String path, String id) {
    super(path, id, "");
  }

}
