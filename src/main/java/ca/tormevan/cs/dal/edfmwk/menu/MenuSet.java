package ca.tormevan.cs.dal.edfmwk.menu;

import ca.tormevan.cs.dal.data.tree.PathSet;

import java.awt.event.KeyEvent;

import javax.swing.Action;

/** A path set which is a collection of menu items.
 */
public class MenuSet extends PathSet<MenuElement> {
    public MenuSet() {
        super();
    }
    public MenuSet(MenuSet bps) {
        super(bps);
    }
    @Override
    public PathSet<MenuElement> copy() {
        return new MenuSet(this);
    }

    @SuppressWarnings("unused")
    private static int getExtendedKeyCodeForChar(char c) {
        return KeyEvent.VK_A + (c - 'A');
    }

    /**
     * Elements with no action yet, such as inner menus, are skipped. Any other failure stops it
     * silently, and elements already visited keep the new state.
     */
    public void setEnabled(boolean flag) {
        try {
            for (MenuElement el : this) {
                Action act = el.getAction();
                if (act != null)
                    act.setEnabled(flag);
            }
        }
        catch (Exception exc) {
            return;
        }
    }
}
