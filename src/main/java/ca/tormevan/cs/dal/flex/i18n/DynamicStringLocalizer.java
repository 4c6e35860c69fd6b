/*
 * String localizer whose key list grows on demand: add localizes and records a key only the first
 * time, so later locale changes relocalize it too.
 */
package ca.tormevan.cs.dal.flex.i18n;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DynamicStringLocalizer extends StringLocalizer {

    public DynamicStringLocalizer(Localizer localizer) {
        super(localizer);
    }
    private List<String> keys = new ArrayList<String>();

    @Override
    protected Iterator<String> keyIterator() {
        return keys.iterator();
    }

    public String add(String key) {
        String local = localOf.get(key);
        if (local == null) {
            keys.add(key);
            return localize(key);
        } else {
            return local;
        }
    }
}
