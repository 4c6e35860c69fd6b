/*
 * Builds the nodes of the tree that a path descriptor keeps over its elements: each node wraps one
 * path element and links to its parent. Constructing a node with a parent registers it in that
 * parent at once, so a parent must exist before its children. Children are held in a map keyed by
 * ID plus a list of keys that records insertion order, and the child iterator follows that list.
 */
package ca.tormevan.cs.dal.data.tree;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

class PathNode {

  protected PathElement descriptor;

  protected PathNode parent;

  protected Map<String, PathNode> children;

  protected List<String> keys;

  public String getPath() {
    return descriptor.getPath();
  }

  public String getName() {
    return descriptor.getName();
  }

  public String getID() {
    return descriptor.getID();
  }

  public PathElement getElement() {
    return descriptor;
  }

  /**
   * A second child with the same ID appends the key to the list again and replaces the map entry,
   * so iteration would yield the newer child twice.
   */
  public void add(PathNode child) {
    String key = child.descriptor.getID();
    this.keys.add(key);
    this.children.put(key, child);
  }

  public boolean hasChildren() {
    return this.keys.size() > 0;
  }

  public PathNode(PathElement desc) {
    this(desc, null);
  }

  PathNode() {
    this(null, null);
  }

  /**
   * The root node is built with a null descriptor, so calling getPath, getName or getID on it
   * throws.
   */
  public PathNode(PathElement desc, PathNode parent) {
    this.descriptor = desc;
    this.children = new HashMap<String, PathNode>();
    this.keys = new ArrayList<String>();
    this.parent = parent;
    if (parent != null) {
      parent.add(this);
    }
  }

  public Iterator<PathNode> getChildren() {
    return new ChildIterator();
  }

  // consistency is not guaranteed if the keys or children are
  // modified in the context of iteration, or if parent of a child is
  // modified during iteration!

  private class ChildIterator implements Iterator<PathNode> {

    private Iterator<String> keyIterator;

    private String lastKey;

    ChildIterator() {
      this.keyIterator = PathNode.this.keys.iterator();
      this.lastKey = null;
    }

    public boolean hasNext() {
      return this.keyIterator.hasNext();
    }

    public PathNode next() throws NoSuchElementException {
      this.lastKey = this.keyIterator.next();
      return PathNode.this.children.get(this.lastKey);
    }

    /**
     * Removes the key from both the list and the map, keeping them in step; the list iterator
     * throws IllegalStateException if next has not been called.
     */
    public void remove() throws UnsupportedOperationException, IllegalStateException {
      this.keyIterator.remove();
      PathNode.this.children.remove(this.lastKey);
    }
  }

}
