package ca.tormevan.cs.dal.flex.i18n;

/**
 * Localizes one field of an item. Its suffix is appended to the item's name to form the key.
 *
 * @param <Item> the class of items whose field this localizes
 * @see RecordLocalizer
 */
public abstract class FieldLocalizer<Item> {
    private String suffix;

    /**
     * @param suffix the key suffix, such as ".text" or ".tip"
     */
    public FieldLocalizer(String suffix) {
        this.suffix = suffix;
    }

    public String getSuffix() {
        return suffix;
    }

    /**
     * Puts the localized text into the item's field.
     *
     * @param item the item being localized
     * @param text the text found for this field
     */
    public abstract void localize(Item item, String text);
}
