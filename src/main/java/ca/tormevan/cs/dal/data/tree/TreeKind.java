/*
 * The role of a node passed to a tree maker: root, inner node with children, or leaf.
 */
package ca.tormevan.cs.dal.data.tree;

public enum TreeKind {

  Root, Inner, Leaf

}
