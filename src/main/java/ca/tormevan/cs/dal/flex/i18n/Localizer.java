package ca.tormevan.cs.dal.flex.i18n;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * A localizer holds the current locale and allows text to be localized into the current locale.
 *
 * @see StringLocalizer
 * @see ItemLocalizer
 * @see RecordLocalizer
 */
public class Localizer {
    private static Localizer defaultLocalizer;
    /**
     * The first localizer ever installed as default, which restoreDefault returns to.
     */
    private static Localizer firstLocalizer;

    private List<LocaleListener> listeners;
    private List<String> baseNames;
    /**
     * Searched in the order added, and rebuilt from baseNames on every locale change.
     */
    private List<ResourceBundle> bundles;

    /**
     * @return the iterator of resource bundles that contain the localization data this localizer can use.
     */
    public Iterator<ResourceBundle> iterator() {
        return bundles.iterator();
    }

    /**
     * Each name is preceded by a space, so names a and b give " a b" and no names give an empty
     * string.
     */
    public String getBaseNames() {
        StringBuilder sb = new StringBuilder();
        Iterator<String> iterator = baseNames.iterator();
        while (iterator.hasNext()) {
            sb.append(" ").append(iterator.next());
        }
        return sb.toString();
    }

    /**
     * Adds a listener that wants to know when the locale of this Localizer changes.
     *
     * @param listener the LocaleListener.
     */
    public void addLocaleListener(LocaleListener listener) {
        // Duplicates are ignored so a listener is notified once per change.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Removes a listener from the list to notify if the locale changes.
     *
     * @param listener the LocaleListener.
     */
    public void removeLocaleListener(LocaleListener listener) {
        listeners.remove(listener);
    }

    /**
     * Notify all of the listeners of a changed locale.
     *
     * @param event the LocaleEvent that this is notifying you of.
     */
    protected void fireLocaleListeners(LocaleEvent event) {
        // A listener must not add or remove listeners from localeChanged, because changing the
        // list during this loop throws ConcurrentModificationException.
        for (LocaleListener listener : listeners) {
            listener.localeChanged(event);
        }
    }


    /**
     * @return the default localizer that is currently being used.
     */
    public static Localizer getDefault() {
        // Creates a default on first call. Since setDefault also records the first one, it becomes
        // the target of restoreDefault.
        if (defaultLocalizer == null) {
            setDefault(new Localizer());
        }

        return defaultLocalizer;
    }

    /**
     * Set the default localizer.
     *
     * @param newDefaultLocalizer the new default localizer
     */
    public static void setDefault(Localizer newDefaultLocalizer) {
        defaultLocalizer = newDefaultLocalizer;
        if (firstLocalizer == null) {
            firstLocalizer = defaultLocalizer;
        }
    }

    /**
     * Restore the original default localizer to be the default.
     */
    public static void restoreDefault() {
        // If no default was ever set, this clears the default and the next getDefault builds a
        // fresh one.
        setDefault(firstLocalizer);
    }

    /**
     * The normal default constuctor.  It assumes the default Locale
     */
    public Localizer() {
        init();
    }

    /**
     * Construct a new Localizer for a specific Locale.
     *
     * @param localeName the name of the Locale to be assigned to this Localizer.
     */
    public Localizer(String localeName) {
        init(toLocale(localeName));
    }


    /**
     * Splits on underscores. "en" gives a language only, "en_CA" adds a country, a third part
     * becomes the variant, and later parts are ignored. An empty string yields one empty part, so
     * the system default is used only when the name is nothing but underscores. A null name
     * throws.
     */
    public static Locale toLocale(String name) {
        Locale locale;
        String parts[] = name.split("_");
        switch (parts.length) {
            case 0:
                locale = Locale.getDefault();
                break;
            case 1:
                locale = new Locale(parts[0]);
                break;
            case 2:
                locale = new Locale(parts[0], parts[1]);
                break;
            default:
                locale = new Locale(parts[0], parts[1], parts[2]);
        }
        return locale;
    }

    /**
     * Construct a new Localizer for a specific Locale.
     *
     * @param locale the Locale to be assigned to this Localizer.
     */
    public Localizer(Locale locale) {
        init(locale);
    }

    /**
     * Return the Locale of the Localizer.
     * This is the Locale that this is using to find the resource bundle text elements
     *
     * @return the Locale of this Localizer.
     */
    public Locale getLocale() {
        return locale;
    }

    /**
     * The Locale of the Localizer.
     */
    protected Locale locale;


    /**
     * Initialize the localizer.
     */
    private void init() {
        init(Locale.getDefault());
    }

    /**
     * Initialize the localizer to a specified locale.
     * 
     * @param locale the new Locale for the Localizer.
     */
    private void init(Locale locale) {
        // Both lists must exist before setLocale walks baseNames and fires listeners. setLocale
        // creates the bundle list itself.
        listeners = new ArrayList<LocaleListener>();
        baseNames = new ArrayList<String>();

        setLocale(locale);
    }

    /**
     * Changes the Locale. This drops all of the old resource bundles and fetches all of the new ones.
     *
     * @param locale the new Locale.
     */
    public void setLocale(Locale locale) {
        // Built before the field changes so the event also carries the old locale.
        LocaleEvent event = new LocaleEvent(this, locale, this.locale);
        this.locale = locale;
        // Bundles reload in base-name order, keeping lookup priority. A name with no bundle for
        // the new locale is kept but skipped.
        bundles = new ArrayList<ResourceBundle>();
        for (String baseName : baseNames) {
            addBundle(baseName);
        }
        // Fired last so listeners relocalize against the new bundles.
        fireLocaleListeners(event);
    }

    /**
     * Adds a name of a resource bundle. The Localizer will then fetch that resource and use it.
     *
     * @param name the name of the resource bundle.
     * @return true is the resource was added, false if is wasn't found or there was a problem.
     */
    public boolean addBaseName(String name) {
        // A name is recorded only if its bundle loads, so failed names are not retried on later
        // locale changes.
        if (addBundle(name)) {
            baseNames.add(name);
            return true;
        }
        return false;
    }

    protected boolean addBundle(String name) {
        ResourceBundle bundle = null;
        // Any failure, such as MissingResourceException, is reported as false rather than thrown.
        try {
            bundle = ResourceBundle.getBundle(name, locale);
        } catch (Exception e) {
            return false;
        }
        bundles.add(bundle);
        return true;
    }

    /**
     * A missing entry yields the bare key, without the prefix, instead of null.
     */
    public String localize(String key, String prefix) {
        String text = localize(key, prefix, "");
        if (text == null) {
            text = key;
        }
        return text;
    }

    /**
     * Localizes text using this Localizer.
     * The text is surrounded by a prefix and suffix.
     *
     * @param key the key that the localized text is distinguished by.
     * @param prefix text to be put before the keyed text in order to form a unique key to look up the text to be localized.
     * @param suffix text to be appended AFTER the keyed text to form the key to look up in order to get the localized text.
     * @return the localized text, found via looking up the resource bundle keys build from the key, prefix and suffix.
     */
    public String localize(String key, String prefix, String suffix) {
        // Builds the lookup key, e.g. prefix "menu.", key "open" and suffix ".tip" give
        // "menu.open.tip". A null part becomes the text "null".
        key = prefix + key + suffix;
        String value = null;
        // Bundles are tried in the order added and the first hit wins. Null is returned when none
        // has the key.
        for (ResourceBundle bundle : bundles) {
            if (bundle == null) {
                continue;
            }
            try {
                value = bundle.getString(key);
            } catch (Exception e) {
                continue;
            }
            break;
        }
        return value;
    }

    /**
     * Localizes an array of strings.
     *
     * @param keys   the keys used to find the locale based resources used for localization
     * @param prefix the prefix to the key for looking up the localized text in the resource bundles
     * @return an array that has translations for all of the strings in the same positions as the strings in the keys array.
     */
    public String[] localize(String[] keys, String prefix) {
        // A null array gives null. Each missing entry falls back to its own key, so positions
        // match the input.
        if (keys == null) {
            return null;
        }
        String[] results = new String[keys.length];
        for (int i = 0; i < keys.length; i++) {
            results[i] = localize(keys[i], prefix);
        }
        return results;
    }

    /**
     * Localizes an array of enumerations.  The Enum toString methods are used as keys for looking up the localized text
     *
     * @param keys   the keys used to find the locale based resources used for localization
     * @param prefix the prefix to the key for looking up the localized text in the resource bundles
     * @return an array that has translations for the toString of all of the enums in the same positions as the enums in the keys array.
     */
    public String[] localize(Enum[] keys, String prefix) {
        // Keys come from toString, so an enum that overrides it is looked up by the overridden
        // text.
        if (keys == null) {
            return null;
        }
        String[] results = new String[keys.length];
        for (int i = 0; i < keys.length; i++) {
            results[i] = localize(keys[i].toString(), prefix);
        }
        return results;
    }

}
