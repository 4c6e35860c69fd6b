package ca.tormevan.cs.dal.flex.i18n;

import ca.tormevan.cs.dal.flex.log.Message;
import ca.tormevan.cs.dal.flex.log.StandardMessageType;

public class I18nMessage extends Message {
    public String getCode() {
        return code;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * This is the code that would be looked up by a localizer for localization
     */
    private String code;
    /**
     * This is an extra place where information about the location of an error can be stored.
     * Code can use the information to help the user find the error.
     * For example, when parsing source code, the line number and column number.
     */
    private String location;

    /**
     * Defaults to an Error at level 0.
     */
    public I18nMessage(String code) {
        this(code, StandardMessageType.Error, 0);
    }

    /**
     * The level is passed through to Message, and the type defaults to Error.
     */
    public I18nMessage(String code, int level) {
        this(code, StandardMessageType.Error, level);
    }


    /**
     * The code is kept as the lookup key for a localizer.
     */
    public I18nMessage(String code, StandardMessageType type, int level) {
        super(type, level);
        this.code = code;
    }
}
