package ca.tormevan.cs.dal.edfmwk.i18n;

import ca.tormevan.cs.dal.flex.log.Log;
import ca.tormevan.cs.dal.flex.log.Message;
import ca.tormevan.cs.dal.flex.log.MessageLog;

/**
 * Formats messages taken from a MessageGroup and sends them to a MessageLog.
 */
public class Report {
    protected MessageGroup messages;
    protected MessageLog log;
    private static Report defaultReport;
    
    public MessageGroup getMessages() {
        return this.messages;
    }
    /**
     * Created here only if no report has been constructed or set.
     */
    public static Report getDefault() {
        if (defaultReport == null)
            defaultReport = new Report();
        return defaultReport;
    }
    public static void setDefault(Report defaultReport) {
        Report.defaultReport = defaultReport;
    }
    /** Constructs a report with a new or default message group and log.
     */
    public Report() {
        this(null, null);
    }
    /** Constructs a report with a defined message group and default log.
     * @param messages the message group
     */
    public Report(MessageGroup messages) {
        this(messages, null);
    }
    /** Constructs a report with a defined log and new or default message group.
     * @param log the message log
     */
    public Report(MessageLog log) {
        this(null, log);
    }
    /** Constructs a report with defined message group and log. 
     * @param messages the message group. If null, uses new message group
     * @param log the message log. if null, uses default log
     */
    public Report(MessageGroup messages, MessageLog log) {
        if (messages == null) {
            messages = new MessageGroup();
        }
        this.messages = messages;
        this.log = (log == null)? Log.getDefault() : log;
        // The first report constructed becomes the default unless one was already set.
        if (defaultReport == null)
            defaultReport = this;
    }
    
    /**
     * The key selects a cached message, whose format and severity go to the log with the
     * parameters.
     */
    public void report(String key, Object... parameters) {
        Message msg = messages.getMessage(key, parameters.length);
        this.log.report(msg.getFormat(), msg.getSeverity(), parameters);
    }
    
}
