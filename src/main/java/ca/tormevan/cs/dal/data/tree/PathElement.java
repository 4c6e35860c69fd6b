package ca.tormevan.cs.dal.data.tree;

/**
 * An abstract path-labelled abstract data unit. Each element carries path and
 * id information.
 * 
 */
public abstract class PathElement {

  private String path;

  private String ID;

  /**
   * Built by splitting on pathSeparator: a null or empty path gives one empty token, "a//b" gives
   * an empty middle token, and a path of separators only gives no tokens.
   */
  private String[] tokens;

  // ==== ABSTRACT STUFF ====

  /**
   * All sub-classes must be able to generate a "construction instance" (with
   * null data) given a path.
   */
  public abstract PathElement create(String path);

  // ===== END ABSTRACT STUFF ====

  static String pathSeparator = "/";

  public int getPathLength() {
    return tokens.length;
  }

  public String getToken(int depth) {
    return tokens[depth];
  }

  public String getPath() {
    return path;
  }

  public String getName() {
    return getRawName();
  }

  protected final String getRawName() {
    // Throws if tokens is empty, which happens for a path made only of separators.
    return tokens[tokens.length - 1];
  }

  public String getID() {
    return ID;
  }

  public PathElement(String path) {
    init(path, null);
  }

  public PathElement(String path, String ID) {
    init(path, ID);
  }

  private void init(String path, String ID) {
    // A null path is treated as the empty string, so tokens is never null.
    if (path == null) {
      path = "";
    }
    tokens = path.split(pathSeparator);
    if (ID == null) {
      // caution: this happens to be correct only in trees where 'path' and
      // 'name' convey the same information.
      // If 'path' records level 5 of some path but 'name' is the final
      // component then this will not work!
      if (tokens.length > 0) {
        ID = tokens[tokens.length - 1];
      }
    }
    this.ID = ID;
    this.path = path;
  }

  @Override
  public String toString() {
    String s = "['" + path + "'";
    if (ID != null) {
      s += ",'" + ID + "'";
    }
    s += "]";
    return s;
  }

}
