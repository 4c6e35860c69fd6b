/*
 * Builds a tool bar from the same menu paths. Only leaves whose action has a small icon become
 * ToolButtons. The root is a ToolBar, and every other element yields null, which ToolBar.addChild
 * ignores.
 */
package ca.tormevan.cs.dal.edfmwk.menu;

import ca.tormevan.cs.dal.data.tree.PathElement;
import ca.tormevan.cs.dal.data.tree.TreeKind;
import ca.tormevan.cs.dal.data.tree.TreeMaker;
import ca.tormevan.cs.dal.data.tree.TreeNode;

import javax.swing.Action;

public class ToolBarMaker implements TreeMaker {

    public TreeNode makeRoot() {
        return makeNode(TreeKind.Root, null);
    }
    public TreeNode makeNode(TreeKind tk, PathElement pe) {
        if (tk == TreeKind.Root)
            return new ToolBar();
        
        MenuElement mel = (MenuElement) pe;
        if (mel == null)
            throw new IllegalArgumentException();
        
        Action action = mel.getAction();
        if (action == null)
            return null;

        // process image
        if (tk == TreeKind.Leaf) {
            if (action.getValue(Action.SMALL_ICON) != null)
                return new ToolButton(action);
        }
        return null;
    }
    public TreeNode addChild(TreeNode tp, TreeNode tpChild) {
        tp.addChild(tpChild);
        // Returns the parent, not the child, unlike MenuDescriptor.addChild.
        return tp;
    }
}
