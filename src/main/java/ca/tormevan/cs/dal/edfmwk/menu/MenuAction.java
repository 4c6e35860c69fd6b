/*
 * Placeholder action for submenus that have none; it carries a name for localization and does
 * nothing when fired.
 */
package ca.tormevan.cs.dal.edfmwk.menu;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class MenuAction extends AbstractAction {
    
    @SuppressWarnings("unused")
    private MenuAction() {
        super("Menu");
    }
    public MenuAction(String menuName) {
        super(menuName);
    }
    
    public void actionPerformed(ActionEvent e) {
        // do nothing
    }
}
