package ca.tormevan.cs.dal.data.tree;

/**
 * Generates tree nodes. The makeXXX operations may return <code>null</code> to
 * prevent puddling. The result of makeRoot may NOT be null.
 * 
 */
public interface TreeMaker {

  public TreeNode makeNode(TreeKind kind, PathElement element);

  public TreeNode makeRoot();

  /**
   * The returned node becomes the parent for the child's own subtree.
   */
  public TreeNode addChild(TreeNode parent, TreeNode child);

}
