package ca.tormevan.cs.dal.flex.i18n;

import java.util.Iterator;

/**
 * The base class for a localizer that localizes items within a collection of items at the application level.
 * An item localizer is bound to a locale and has application specific intelligence about the contained items in order to determine how to do the localization.
 *
 * @param <Item> The class of items in the collection that this class localizes.
 * @see Localizer
 * @see RecordLocalizer
 * @see StringLocalizer
 */
public abstract class ItemLocalizer<Item> implements LocaleListener {

    /**
     * Supplies the items that localize() walks on every locale change.
     */
    public abstract Iterator<Item> iterator();

    /**
     * The localizer that this item localizer is bound to.
     */
    protected Localizer localizer;

    /**
     * This method should return the specified item's name.
     * The localizer will use the item's name as the main part of the item's localization key,
     * though other field localizers will add additional information to the localization key to find specific field localizations.
     * The item's name should uniquely identify the item
     *
     * @param item The item whose name is to be returned.
     */
    public abstract String getName(Item item);

    /**
     * Registers this as a listener during construction, through setLocalizer.
     */
    public ItemLocalizer(Localizer localizer) {
        setLocalizer(localizer);
    }

    /**
     * The localizer that supports the ItemLocalizer.  Unless this is the only place localizer is going to be used,
     * the passed in localizer should be one of the prebuilt ones that has had the base names already added,
     * see {@link Localizer#addBaseName} but this can then be a handy method for changing a localizer's locale rather than rebuilding the names
     *
     * @return the Localizer instance that localizes this ItemLocalizer
     */
    public Localizer getLocalizer() {
        return localizer;
    }


    /**
     * Moves the listener registration, so the old localizer stops triggering relocalization and
     * the new one starts. Null is allowed and leaves this item localizer unbound.
     */
    public void setLocalizer(Localizer localizer) {
        if (this.localizer != null) {
            this.localizer.removeLocaleListener(this);
        }
        this.localizer = localizer;
        if (this.localizer != null) {
            this.localizer.addLocaleListener(this);
        }

    }

    /**
     * Localize all of the items in the collection.
     * This will probably NOT be automatically called when a new item is added to the collection.
     *
     * @see #localize(Object)
     */
    public void localize() {
        for (Iterator<Item> iterator = this.iterator(); iterator.hasNext(); ) {
            Item o = iterator.next();
            localize(o);
        }
    }

    /*** Localize the specified item.
     * This should be overridden by the child.
     * @param item the item to be localized.
     */
    public abstract void localize(Item item);


    /**
     * Relocalizes every item from iterator() whenever the bound localizer switches locale. By then
     * the localizer has already reloaded its bundles.
     */
    public void localeChanged(LocaleEvent event) {
        localize();
    }
}
