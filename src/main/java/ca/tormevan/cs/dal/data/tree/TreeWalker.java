package ca.tormevan.cs.dal.data.tree;

import java.util.Iterator;

/**
 * Walks PathDescriptors and constructs a tree by calling a client-supplied
 * TreeMaker.
 * 
 */
public class TreeWalker {

  protected TreeMaker treeMaker;

  /** Set by the first exception, which stops every level of the walk. */
  protected boolean aborted;

  public TreeNode makeTree(PathDescriptor descriptor, TreeMaker treeMaker) {
    this.treeMaker = treeMaker;
    this.aborted = false;
    TreeNode result = this.treeMaker.makeRoot();
    // The walk starts at the descriptor's placeholder root, whose children are the top-level
    // paths.
    makeTree(result, descriptor.root);
    return result;
  }

  /**
   * Recursively constructs inner nodes. Shields all calls to user's
   * {@link TreeMaker} in try/catch which aborts processing on any exception.
   */
  protected void makeTree(TreeNode root, PathNode descriptor) {
    Iterator<PathNode> children = descriptor.getChildren();
    while (!aborted && children.hasNext()) {
      try {
        PathNode descriptorChild = children.next();
        TreeNode child = null;
        if (descriptorChild.hasChildren()) {
          child = this.treeMaker.makeNode(TreeKind.Inner, descriptorChild.getElement());
          // A null inner node is flattened: its children are attached to the current parent
          // instead.
          if (child == null) {
            makeTree(root, descriptorChild);
          } else {
            makeTree(this.treeMaker.addChild(root, child), descriptorChild);
          }
        } else {
          child = this.treeMaker.makeNode(TreeKind.Leaf, descriptorChild.getElement());
          if (child != null) {
            this.treeMaker.addChild(root, child);
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
        aborted = true;
        break;
      }
    }
  }

}
