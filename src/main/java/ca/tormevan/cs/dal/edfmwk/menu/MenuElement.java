/*
 * A menu path element whose data is a Swing action. Whenever an action is attached, fixAction
 * gives it the element ID as its action command if it has none. ActionLocalizer then names it by
 * that ID rather than by its changeable display text.
 */
package ca.tormevan.cs.dal.edfmwk.menu;

import ca.tormevan.cs.dal.data.tree.DataElement;
import ca.tormevan.cs.dal.data.tree.PathElement;

import javax.swing.Action;

public class MenuElement extends DataElement<Action> {

    @Override
    public PathElement create(String id) {
        return new MenuElement(id);
    }
    public Action getAction() {
        return getData();
    }
    public void setAction(Action action) {
        setData(action);
        fixAction();
    }
    public MenuElement(String id) {
        super(id, null, null);
    }
    public MenuElement(String id, Action action) {
        super(id, action, null);
        fixAction();
    }
    public MenuElement(String id, Action action, String tip) {
        super(id, action, tip);
        fixAction();
    }
    protected void fixAction() {
        Action action = getAction();
        Object val = action.getValue(Action.ACTION_COMMAND_KEY);
        if (val == null)
            action.putValue(Action.ACTION_COMMAND_KEY, getID());
    }
}
