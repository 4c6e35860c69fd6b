/*
 * Leaf node of the menu tree, wrapping an action as a menu entry; adding a child always throws
 * UnsupportedOperationException.
 */
package ca.tormevan.cs.dal.edfmwk.menu;

import ca.tormevan.cs.dal.data.tree.TreeNode;

import javax.swing.Action;
import javax.swing.JMenuItem;

public class MenuItem extends JMenuItem implements TreeNode {

    public void addChild(TreeNode tp) {
        throw new UnsupportedOperationException();
    }
    public MenuItem(String title) {
        super(title);
    }
    public MenuItem(Action action) {
        super(action);
    }
}
