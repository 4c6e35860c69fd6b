package ca.tormevan.cs.dal.edfmwk.menu;

import ca.tormevan.cs.dal.data.tree.PathSet;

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
        return 65 + (c - 65);
    }

    /**
     * Stops silently at the first failure, such as an element with no action, and elements already
     * visited keep the new state.
     */
    public void setEnabled(boolean flag) {
        try {
            for (MenuElement el : this) {
                Action act = el.getAction();
                act.setEnabled(flag);
            }
        }
        catch (Exception exc) {
            return;
        }
    }
}
