package ca.tormevan.cs.dal.flex.log;

import java.text.MessageFormat;
import java.util.Locale;

/**
 * A message with a severity, a level and a format for its parameters.
 */
public class Message {
    private StandardMessageType severity;
    private int level;
    private MessageFormat format;
    private int numParameters;

    public Message(StandardMessageType type, int level) {
        this.severity = type;
        this.level = level;
    }

    /**
     * Keeps a format of the pattern in the given locale.
     */
    public void setFormat(String pattern, Locale locale) {
        format = new MessageFormat(pattern, locale);
    }

    public MessageFormat getFormat() {
        return format;
    }

    public StandardMessageType getSeverity() {
        return severity;
    }

    public void setSeverity(StandardMessageType severity) {
        this.severity = severity;
    }

    /**
     * The number of parameters the message takes.
     */
    public int getNumParameters() {
        return numParameters;
    }

    public void setNumParameters(int numParameters) {
        this.numParameters = numParameters;
    }
}
