/*
 * Maps keys to localized text through a Localizer, keeping results in a lookup map and an ordered
 * list exported as a cached array. Subclasses supply the keys; each locale change rebuilds the map
 * and list from them.
 */
package ca.tormevan.cs.dal.flex.i18n;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A localizer for lists of strings.
 * Uses the message in the resource bundle as the string
 */
public abstract class StringLocalizer implements LocaleListener {
    private Localizer localizer;

    protected String prefix;

    protected String suffix;

    /**
     * The localizer must be non-null, since this registers itself as its locale listener.
     */
    public StringLocalizer(Localizer localizer) {
        this.localizer = localizer;
        localizer.addLocaleListener(this);

        localOf = new HashMap<String, String>();
        localized = new ArrayList<String>();
        messageArray = null;
        prefix = suffix = "";
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    private List<String> localized;
    private String[] messageArray;

    public String[] toArray() {
        if (messageArray == null)
            messageArray = localized.toArray(template);
        return messageArray;
    }

    protected abstract Iterator<String> keyIterator();

    private static String[] template = new String[0];

    protected void localize() {
        localOf = new HashMap<String, String>();
        localized = new ArrayList<String>();
        Iterator<String> iterator = keyIterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            localize(key);
        }
    }

    protected String localize(String key) {
        String local = localizer.localize(key, prefix, suffix);
        if (local == null) {
            // e.g. prefix "msg.", key "ok", suffix "" with no bundle entry gives "msg.ok".
            local = prefix + key + suffix;
        }
        String oldLocal = localOf.get(key);
        localOf.put(key, local);
        // the cached array no longer matches the localized list
        messageArray = null;
        // A new key appends; a relocalized key replaces its old text in place, keeping list
        // positions.
        if (oldLocal == null) {
            localized.add(local);
        } else {
            int index = localized.indexOf(oldLocal);
            if (index >= 0) {
                localized.set(index, local);
            }
        }
        return local;
    }

    public void localeChanged(LocaleEvent event) {
        localize();
    }

    protected Map<String, String> localOf;

    public String localValue(String key) {
        return localOf.get(key);
    }
}
