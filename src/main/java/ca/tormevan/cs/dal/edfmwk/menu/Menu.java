/*
 * Submenu node of the tree MenuDescriptor builds. Each child is added as a JMenuItem, so any other
 * node type throws ClassCastException.
 */
package ca.tormevan.cs.dal.edfmwk.menu;

import ca.tormevan.cs.dal.data.tree.TreeNode;

import javax.swing.Action;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class Menu extends JMenu implements TreeNode {

    public void addChild(TreeNode tp) {
        add((JMenuItem) tp);
    }
    public Menu(String title) {
        super(title);
    }
    public Menu(Action action) {
        super(action);
    }
}
