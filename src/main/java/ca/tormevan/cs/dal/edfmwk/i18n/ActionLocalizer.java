/*
 * Fills in the user-visible properties of a set of Swing actions from localized strings. The
 * constructor registers one field localizer per key suffix, and each one writes its string into a
 * single Action property. iterator supplies the actions to process, and getName gives the name
 * each action is known by. Mnemonic, accelerator and icon strings that cannot be turned into a key
 * code, keystroke or icon leave that property unchanged.
 */
package ca.tormevan.cs.dal.edfmwk.i18n;

import ca.tormevan.cs.dal.flex.i18n.FieldLocalizer;
import ca.tormevan.cs.dal.flex.i18n.Localizer;
import ca.tormevan.cs.dal.flex.i18n.RecordLocalizer;
import ca.tormevan.cs.dal.flex.load.Image;

import java.awt.event.KeyEvent;
import java.util.Iterator;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.KeyStroke;

public class ActionLocalizer
        extends RecordLocalizer<Action> {
    /**
     * Source of the actions to localize; iterator() asks it for a fresh iterator on each call.
     */
    private Iterable<Action> iterable;

    public ActionLocalizer(Localizer localizer, String prefix, Iterable<Action> iterable) {
        super(localizer, prefix);
        this.iterable = iterable;
        addField(new FieldLocalizer<Action> (".text") {
            public void localize(Action action, String str) {
                action.putValue(Action.NAME, str);
            }
        });
        addField(new FieldLocalizer<Action> (".tip") {
            public void localize(Action action, String str) {
                action.putValue(Action.SHORT_DESCRIPTION, str);
            }
        });
        addField(new FieldLocalizer<Action> (".mnemonic") {
            public void localize(Action action, String str) {
                // Only the first character counts, so "Save" gives VK_S; an empty string throws
                // StringIndexOutOfBoundsException.
                int keyCode = getExtendedKeyCodeForChar(str.charAt(0));
                if (keyCode != KeyEvent.VK_UNDEFINED)
                    action.putValue(Action.MNEMONIC_KEY, new Integer(keyCode));
            }
        });
        addField(new FieldLocalizer<Action> (".accelerator") {
            public void localize(Action action, String str) {
                // KeyStroke.getKeyStroke parses the AWT keystroke syntax, so "ctrl S" gives
                // Ctrl+S, and an unparsable string gives null.
                KeyStroke keyStroke = KeyStroke.getKeyStroke(str);
                if (keyStroke != null)
                    action.putValue(Action.ACCELERATOR_KEY, keyStroke);
            }
        });
        addField(new FieldLocalizer<Action> (".icon") {
            public void localize(Action action, String str) {
                Icon icon = Image.getImageIcon(str);
                if (icon != null)
                    action.putValue(Action.SMALL_ICON, icon);
            }
        });
    }
    public Iterator<Action> iterator() {
        return iterable.iterator();
    }
    public String getName(Action action) {
        // The action command wins over the display NAME. MenuElement sets the command to the
        // element ID, so this name does not change when NAME is localized.
        String name = (String) action.getValue(Action.ACTION_COMMAND_KEY);
        if (name == null)
            name = (String) action.getValue(Action.NAME);
        return name;
    }
    /* Maps the character to the key that types it, whatever its case. */
    protected static int getExtendedKeyCodeForChar(char c) {
        // For example, 'S' and 's' both give KeyEvent.VK_S, and '0' gives VK_0.
        return KeyEvent.getExtendedKeyCodeForChar(c);
    }
}
