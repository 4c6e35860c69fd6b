/*
 * Raised when a path has an empty token; the message holds that token's index as text.
 */
package ca.tormevan.cs.dal.data.tree;

public class PathElementException extends TreeException {

  @SuppressWarnings("boxing")
  public PathElementException(String path, String id, int microLoc) {
    super(path, id, "" + microLoc);
  }

}
