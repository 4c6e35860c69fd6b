package ca.tormevan.cs.dal.flex.i18n;

import java.text.MessageFormat;

/**
 * The exception that all localized exceptions need.
 * <p><b>Localization:</b><br> The module is localized, using the default resource bundle.</p>
 * <p>the default i18n code needs to be set also.</p>
 *
 * @see Localizer
 */
public class LocalizedException extends Exception {
    protected String getDefaultI18nCode() {
        return "Localizable";
    }

    protected String getPrefix() {
        return "";
    }

    protected String getSuffix() {
        return "";
    }

    /**
     * Key used when the exception only wraps a cause. It is shared by all instances.
     */
    protected static String defaultThrowableCode = "Unexpected";

    /**
     * Shared by every LocalizedException. It is filled lazily from Localizer.getDefault on first
     * use, and again after being set to null.
     */
    private static Localizer loc = null;

    /**
     * Gets the Localizer to be used for localization of the exception.  This is static so all exceptions get the same Localizer
     *
     * @return the Localizer, the default one if none was set
     */
    public static Localizer getLocalizer() {
        if (loc == null) {
            loc = Localizer.getDefault();
        }
        return loc;
    }

    /**
     * Allows recreated or alternate localizers to be used.
     *
     * @param loc the new default Localizer.
     */
    public static void setLocalizer(Localizer loc) {
        LocalizedException.loc = loc;
    }

    /**
     * default constructor.
     */
    protected LocalizedException() {
        super();
    }

    /**
     * Normally the one to be used. The message field contains the i18n code.
     *
     * @param message the message for a new Exception instance
     */
    public LocalizedException(String message) {
        this(message, null);
    }

    /**
     * Uses defaultThrowableCode as the key, so the text comes from that entry with the cause's
     * message placed in {0}.
     */
    public LocalizedException(Throwable throwable) {
        this(defaultThrowableCode, throwable);
    }


    public LocalizedException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * A null message falls back to getDefaultI18nCode. A missing localizer or missing key leaves
     * the raw code as the format.
     */
    protected String getI18nFormat() {
        String message = getMessage();
        if (message == null) {
            message = getDefaultI18nCode();
        }
        String format;
        Localizer localizer = getLocalizer();

        if (localizer == null) {
            format = message;
        } else {
            format = getLocalizer().localize(message, getPrefix(), getSuffix());
            if (format == null) {
                format = message;
            }
        }
        return format;
    }


    /**
     * Without a cause the format is returned untouched. With one, {0} takes the cause's localized
     * message, e.g. "Failed: {0}" with "disk full" gives "Failed: disk full". MessageFormat quote
     * and brace rules then apply to the whole format.
     */
    public String getLocalizedMessage() {
        String format = getI18nFormat();
        String item;
        Throwable exception = getCause();
        if (exception == null) {
            return format;
        } else {
            item = exception.getLocalizedMessage();
        }
        return MessageFormat.format(format, item);
    }
}
