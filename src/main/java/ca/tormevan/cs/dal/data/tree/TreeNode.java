package ca.tormevan.cs.dal.data.tree;

/**
 * @see TreeMaker
 * 
 */
public interface TreeNode {

  /**
   * See {@link TreeMaker#addChild(TreeNode, TreeNode)}.
   */
  public void addChild(TreeNode child);

}
