package ca.tormevan.cs.dal.flex.log;

import java.text.MessageFormat;

/**
 * A message log that writes each report and line to standard error. Subclasses show reports in
 * other ways.
 */
public class Log implements MessageLog {
    private static Log defaultLog;

    /**
     * A plain Log is made if none was set.
     */
    public static Log getDefault() {
        if (defaultLog == null) {
            defaultLog = new Log();
        }
        return defaultLog;
    }

    public static void setDefault(Log log) {
        defaultLog = log;
    }

    /**
     * The report's text is the format applied to the parameters.
     */
    public void report(MessageFormat format, StandardMessageType type, Object... parameters) {
        report(format.format(parameters), type);
    }

    public void report(String text, StandardMessageType type) {
        writeLog(type + ": " + text);
    }

    public void writeLog(String line) {
        System.err.println(line);
    }
}
