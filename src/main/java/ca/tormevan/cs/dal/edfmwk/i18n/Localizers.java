package ca.tormevan.cs.dal.edfmwk.i18n;

import ca.tormevan.cs.dal.flex.i18n.Localizer;

/** Defines categories of localized data.
*/
public enum Localizers {
    /** localization for all strings not covered by others. */
    Default,
    /** localization of exceptions. */
    Exception,
    /** localization of (Swing) menus and menu items. */
    Menu,
    /** localization of messages. */
    Message;
    
    private static final String prefix = "ca.tormevan.cs.dal.edfmwk.i18n.";
    private Localizer localizer;
    
    /**
     * Adds this category's bundle base name, e.g. "ca.tormevan.cs.dal.edfmwk.i18n.Menu".
     */
    protected void addStandardBaseName() {
        this.localizer.addBaseName(prefix + toString());
    }
    /**
     * Created on first use, and only this path adds the standard base name.
     */
    public Localizer getLocalizer() {
        if (this.localizer == null) {
            this.localizer = getNewLocalizer();
            addStandardBaseName();
        }
        return this.localizer;
    }
    protected Localizer getNewLocalizer() {
        return new Localizer();
    }
    /**
     * A localizer set here gets no standard base name; null makes the next getLocalizer build a
     * new one.
     */
    public void setLocalizer(Localizer loc) {
        this.localizer = loc;
    }
}
