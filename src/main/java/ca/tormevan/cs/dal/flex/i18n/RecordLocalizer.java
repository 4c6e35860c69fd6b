package ca.tormevan.cs.dal.flex.i18n;

import java.util.ArrayList;

/**
 * A special case of item localizer that uses FieldLocalizers as the additions to the item name to get the localization key.
 * @param <Item> the class of items localized by this RecordLocalizer.
 * @see ItemLocalizer
 * @see Localizer
 * @see FieldLocalizer
 * @see StringLocalizer
 */
public abstract class RecordLocalizer<Item> extends ItemLocalizer<Item> {
    /**
     * The localizers that localizes the field values based on the field name.
     */
    private ArrayList<FieldLocalizer<Item>> fields;

    /**
     * Construct a new RecordLocalizer bound to a Localizer, with an empty prefix.
     * 
     * @param localizer the localizer for the record localizer.
     */
    public RecordLocalizer(Localizer localizer) {
        this(localizer, "");
    }
    /**
     * Construct a new RecordLocalizer bound to a Localizer.
     *
     * @param localizer the localizer for the record localizer.
     * @param prefix the prefix for the localization keys.
     */
    public RecordLocalizer(Localizer localizer, String prefix) {
        // setPrefix maps null to an empty string, so the prefix field is never null.
        super(localizer);
        setPrefix(prefix);
        fields = new ArrayList<FieldLocalizer<Item>>();
    }

    /**
     * Fields are localized in the order added.
     */
    public void addField(FieldLocalizer<Item> field) {
        fields.add(field);
    }
    private String prefix;

    public void setPrefix(String prefix) {
        if (prefix == null) {
            prefix = "";
        }
        this.prefix = prefix;
    }

    public String getPrefix() {
        return (prefix==null)?"":prefix;
    }
    /**
     * Localize the specified item.
     * @param item the specified Item to be localized.
     * @see ItemLocalizer#localize(Object)
     */
    @Override
    public void localize(Item item) {
        // Null items are skipped.
        if (item == null) {
            return;
        }
        for (FieldLocalizer<Item> field : fields) {
            // The key is prefix + item name + field suffix, e.g. "rec." + "x" + ".label" gives
            // "rec.x.label". A missing or empty text leaves that field unchanged.
            String name = localizer.localize(getName(item),prefix,field.getSuffix());
            if (name != null && name.length()>0) {
                field.localize(item, name);
            }
        }
    }

}
