package ca.tormevan.cs.dal.edfmwk.menu;

import ca.tormevan.cs.dal.data.tree.TreeNode;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;

public class ToolButton extends JButton implements TreeNode {

    public void addChild(TreeNode tp) {
        throw new UnsupportedOperationException();
    }
    
    public ToolButton(String title) {
        super(title);
        super.setText(title);   // the override below ignored the text JButton set
    }
    /**
     * JButton(Action) calls setText while it configures, and the override below ignores that call.
     */
    public ToolButton(Action action) {
        super(action);
        super.setText(null);    // not to touch ToolBar localized text
    }
    /**
     * Ignoring every later text change keeps an action's button icon-only, even when the action's
     * NAME is later localized.
     */
    public void setText(String text) {
        // get rid of action localization
    }
    public ToolButton(Icon icon) {
        super(icon);
    }

}
