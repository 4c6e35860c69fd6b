/*
 * Root of the tool bar tree; it keeps only JButton children and silently drops anything else,
 * including null.
 */
package ca.tormevan.cs.dal.edfmwk.menu;

import ca.tormevan.cs.dal.data.tree.TreeNode;

import javax.swing.JButton;
import javax.swing.JToolBar;

public class ToolBar extends JToolBar implements TreeNode {

    public void addChild(TreeNode tp) {
        if (tp instanceof JButton)
            add((JButton) tp);
    }
}
