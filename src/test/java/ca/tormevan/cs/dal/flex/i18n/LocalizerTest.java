/*
 * Tests Localizer's lookup across several bundles and the objects built on it. Base names are
 * searched in the order they were added, DynamicStringLocalizer keeps localized values that follow
 * locale changes, and LocalizedException formats its message through a static localizer.
 */
package ca.tormevan.cs.dal.flex.i18n;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.IOException;
import java.util.Locale;

import org.junit.Test;

public class LocalizerTest {

    private Localizer english() {
        Localizer loc = new Localizer(Locale.ENGLISH);
        // Added before "test.Second", so for a key in both bundles the value from this bundle is
        // returned.
        loc.addBaseName("test.First");
        loc.addBaseName("test.Second");
        return loc;
    }

    @Test
    public void firstBundleWinsAndMissingKeyIsNull() {
        Localizer loc = english();
        assertEquals("first", loc.localize("shared", "", ""));
        assertEquals("second only", loc.localize("onlySecond", "", ""));
        assertNull(loc.localize("missing", "", ""));
    }

    @Test
    public void localeChangeRelocalizesDynamicStrings() {
        Localizer loc = english();
        DynamicStringLocalizer strings = new DynamicStringLocalizer(loc);
        assertEquals("Hello", strings.add("hello"));
        // Changing the locale on the shared Localizer updates strings already added, with no new
        // call to add.
        loc.setLocale(Locale.FRENCH);
        assertEquals("Bonjour", strings.localValue("hello"));
        assertEquals("Bonjour", strings.toArray()[0]);
    }

    @Test
    public void eachLocalizerHasItsOwnArray() {
        Localizer loc = english();
        DynamicStringLocalizer a = new DynamicStringLocalizer(loc);
        DynamicStringLocalizer b = new DynamicStringLocalizer(loc);
        a.add("hello");
        b.add("shared");
        String[] first = a.toArray();
        // b's array holds only its own key, so a's earlier add does not shift its entries.
        assertEquals("first", b.toArray()[0]);
        assertEquals("Hello", first[0]);
        assertEquals(0, new DynamicStringLocalizer(loc).toArray().length);
    }

    @Test
    public void causeFillsThePlaceholder() {
        // The localizer is static, so it is set back to null in finally to keep it from reaching
        // other tests.
        LocalizedException.setLocalizer(english());
        try {
            LocalizedException e = new LocalizedException(new IOException("disk full"));
            // The cause's message fills the placeholder in the bundle's pattern.
            assertEquals("Failed: disk full", e.getLocalizedMessage());
        } finally {
            LocalizedException.setLocalizer(null);
        }
    }
}
