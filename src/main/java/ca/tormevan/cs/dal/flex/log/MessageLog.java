package ca.tormevan.cs.dal.flex.log;

import java.text.MessageFormat;

/**
 * Receives formatted messages.
 */
public interface MessageLog {

    /**
     * @param format the message's format
     * @param type its severity
     * @param parameters the values for the format's placeholders
     */
    public void report(MessageFormat format, StandardMessageType type, Object... parameters);
}
