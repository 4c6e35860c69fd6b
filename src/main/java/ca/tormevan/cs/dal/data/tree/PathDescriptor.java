package ca.tormevan.cs.dal.data.tree;

import java.util.HashMap;
import java.util.Map;

/**
 * Represents a "tree description" (essentially), a set of paths with additional
 * information. The "root" node must be generated for trees to be useful.
 * 
 */
public class PathDescriptor<Element extends PathElement> extends PathSet<Element> {

  /**
   * Maps each element's full path to its tree node, so deeper paths reuse existing ancestors
   * instead of creating new ones.
   */
  private Map<String, PathNode> nodeOf;

  PathNode root;

  public PathDescriptor() {
    initDesc();
  }

  public PathDescriptor(PathSet<Element> paths) {
    initDesc();
    addPath(paths);
  }

  @Override
  public PathSet<Element> copy() {
    return new PathDescriptor<Element>(this);
  }

  private void initDesc() {
    this.nodeOf = new HashMap<String, PathNode>();
    this.root = new PathNode();
  }

  @Override
  public void addElement(Element element) throws PathLengthException, PathElementException,
      DuplicateException {
    checkElement(element);
    // The parents that makeTree will create get the same check, against the set and against each
    // other and element, all before makeTree, so a rejected element adds no intermediate nodes.
    PathSet<Element> made = new PathSet<Element>();
    made.addElement(element);
    String builtPath = "";
    for (int i = 0; i < element.getPathLength() - 1; i++) {
      builtPath = (i == 0) ? element.getToken(i) : (builtPath + '/' + element.getToken(i));
      if (!this.nodeOf.containsKey(builtPath)) {
        Element parent = (Element) element.create(builtPath);
        checkElement(parent);
        made.addElement(parent);
      }
    }
    addRaw(element, makeTree(element));
  }

  @SuppressWarnings("unchecked")
  protected void addRaw(Element element, PathNode node) {
    super.addRaw(element);
    this.nodeOf.put(element.getPath(), node);
  }

  /**
   * Constructs tree structure, inserting a "path-simulating" parent if
   * necessary.
   */
  protected PathNode makeTree(Element element) {
    PathNode par = root;
    // Example: "a/b/c" has three tokens, so last is 2 and "a" and "a/b" are looked up or created
    // as parents. A one-token path hangs directly off root.
    int last = element.getPathLength() - 1;
    if (last > 0) {
      String builtPath = "";
      for (int i = 0; i < last; i++) {
        // build path up to this point
        builtPath = (i == 0) ? "" : (builtPath + '/');
        builtPath += element.getToken(i);
        if (this.nodeOf.containsKey(builtPath)) {
          // path has a node
          par = this.nodeOf.get(builtPath);
        } else {
          // path needs to be created
          PathElement newDesc = element.create(builtPath);
          par = new PathNode(newDesc, par);
          addRaw((Element) newDesc, par);
        }
      }
    }
    return new PathNode(element, par);
  }

}
