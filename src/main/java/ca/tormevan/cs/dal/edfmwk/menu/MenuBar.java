/*
 * Root of the menu tree; only Menu children are added, and anything else, including null, is
 * ignored.
 */
package ca.tormevan.cs.dal.edfmwk.menu;

import ca.tormevan.cs.dal.data.tree.TreeNode;

import javax.swing.JMenuBar;

public class MenuBar extends JMenuBar implements TreeNode {

    public void addChild(TreeNode tp) {
        if (tp instanceof Menu)
            add((Menu) tp);
    }
}
