package ca.tormevan.cs.dal.flex.i18n;

/**
 * <p><b>Purpose:</b><br>
 * An interface for Listeners for LocaleChanged events.</p>
 *
 * @see Localizer
 * @see LocaleEvent
 * @see ItemLocalizer
 * @see RecordLocalizer
 * @see StringLocalizer
 */
public interface LocaleListener {
    /**
     * Called after the localizer has switched locale and reloaded its bundles.
     */
    public void localeChanged(LocaleEvent event);

}
