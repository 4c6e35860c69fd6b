package ca.tormevan.cs.dal.flex.i18n;

import java.util.EventObject;
import java.util.Locale;

/**
 * Sent by a Localizer to its LocaleListeners after it has switched locale.
 *
 * @see LocaleListener
 */
public class LocaleEvent extends EventObject {
    private Locale newLocale;
    private Locale oldLocale;

    /**
     * @param localizer the localizer whose locale changed
     * @param newLocale the locale now in force
     * @param oldLocale the previous locale, null for a new localizer
     */
    public LocaleEvent(Localizer localizer, Locale newLocale, Locale oldLocale) {
        super(localizer);
        this.newLocale = newLocale;
        this.oldLocale = oldLocale;
    }

    public Locale getNewLocale() {
        return newLocale;
    }

    public Locale getOldLocale() {
        return oldLocale;
    }
}
