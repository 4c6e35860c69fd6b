/*
 * Shows a modal warning dialog whose buttons are the constants of an enum, labeled through the
 * Message localizer, and returns the constant whose button was pressed. The constructor checks the
 * class, records its constants and builds the labels. getResponse maps the chosen button index
 * back to a constant, and localeChanged rebuilds the labels. getYesNo hands out one shared
 * two-button instance.
 */
package ca.tormevan.cs.dal.edfmwk.i18n;

import ca.tormevan.cs.dal.flex.EnumClassException;
import ca.tormevan.cs.dal.flex.i18n.LocaleEvent;
import ca.tormevan.cs.dal.flex.i18n.LocaleListener;

import javax.swing.JOptionPane;

/** Generalized pop-up modal dialog.
 */
public class Dialog<E extends Enum>
        implements LocaleListener {
    /**
     * Constants in declaration order. The option pane's button index is used to index this array,
     * so options must stay in the same order.
     */
    private E[] enums;
    private Class<E> cls;
    private String[] options;
    private String title;
    private String message;
    private static Dialog<YesNo> yesNo; 
    
    public enum YesNo {
        Yes,
        No
    };
    
    public Dialog(Class<E> cls)
            throws NullPointerException,
                   EnumClassException {
        if (cls == null)
            throw new NullPointerException();
        if (!cls.isEnum())
            throw new EnumClassException(cls);
        this.cls = cls;
        this.enums = cls.getEnumConstants();
        localize();
    }
    public E getResponse() {
        // Defaults to the first declared constant, so a Yes/No dialog preselects Yes.
        return getResponse(this.enums[0]);
    }
    public E getResponse(E dfault) {
        return getResponse(dfault, title, message);
    }
    /**
     * A null title or message falls back to the value given to setTitle or setMessage. A dialog
     * closed without pressing a button gives null.
     */
    public E getResponse(E dfault, String title, String message) {
        if (title == null)
            title = this.title;
        if (message == null)
            message = this.message;
        int ordinal = JOptionPane.showOptionDialog(null, message, title, 
                                                   JOptionPane.DEFAULT_OPTION, 
                                                   JOptionPane.WARNING_MESSAGE,
                                                   null, options, options[dfault.ordinal()]);
        if (ordinal == JOptionPane.CLOSED_OPTION)
            return null;
        return this.enums[ordinal];
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public void setMessage(String message) {
        this.message = message;
    }
    private void localize() {
        options = Localizers.Message.getLocalizer().localize(enums, "Option.");
    }

    public void localeChanged(LocaleEvent event) {
        localize();
    }
    public static Dialog<YesNo> getYesNo() {
        if (yesNo == null)
            yesNo = new Dialog<YesNo>(YesNo.class);
        return yesNo;
    }
}
