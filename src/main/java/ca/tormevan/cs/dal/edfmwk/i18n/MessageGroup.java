package ca.tormevan.cs.dal.edfmwk.i18n;

import ca.tormevan.cs.dal.flex.i18n.I18nMessage;
import ca.tormevan.cs.dal.flex.i18n.LocaleEvent;
import ca.tormevan.cs.dal.flex.i18n.LocaleListener;
import ca.tormevan.cs.dal.flex.i18n.Localizer;
import ca.tormevan.cs.dal.flex.log.StandardMessageType;

import java.util.HashMap;
import java.util.Map;

/** Defines a group of messages which may/will be reported.
*/
public class MessageGroup 
        implements LocaleListener {
    protected Localizer localizer;    
    private Map<String, I18nMessage> messageOf;
    
    protected static final String prefix = "Message.";
    protected static final String textSuffix = ".text";
    protected static final String severitySuffix = ".severity";
    protected static final String locationSuffix = ".location";
    
    /** Constructs an empty group.
    */
    public MessageGroup() {
        this(null);
    }
    /** Constructs an empty group with the given Localizer.
     * @param localizer the Localizer used to obtain messages
     */
    public MessageGroup(Localizer localizer) {
        // Falls back to the Message category localizer, then to the default one.
        if (localizer == null) {
            localizer = Localizers.Message.getLocalizer();
            if (localizer == null)
                localizer = Localizer.getDefault();
        }
        this.localizer = localizer;
        this.messageOf = new HashMap<String, I18nMessage>();
    }
    /** Obtains the message associated with the given ID from the Localizer.
     * If it is not available, creates one by parsing it.
     * @param messageID the message ID
     * @return the message representing the message text
     */
    public I18nMessage getMessage(String messageID) {
        return getMessage(messageID, 0);
    }
    /** Obtains the message associated with the given ID from the Localizer.
     * If it is not available, creates one by parsing it.
     * @param messageID the message ID
     * @param numArgs the number of arguments the message consumes
     * @return the message representing the message text
     */
    public I18nMessage getMessage(String messageID, int numArgs) {
        // Messages are cached by ID, so localization runs once per ID and again only on a locale
        // change.
        I18nMessage msg = this.messageOf.get(messageID);
        if (msg == null) {
            msg = new I18nMessage(messageID);
            msg.setNumParameters(numArgs);
            this.messageOf.put(messageID, msg);
            localize(msg);
        }
        return msg;
    }
    /** Called by getMessage to initialize Message fields from Localizer.
     * @param msg the message to be localized
     */
    protected void localize(I18nMessage msg) {
        String msgID = msg.getCode();

        /* do text */
        String msgText = this.localizer.localize(msgID, prefix, textSuffix);
        // With no localized text, the ID becomes the format, with one quoted placeholder per
        // parameter: ID "Saved" with two parameters gives "Saved ''{0}'' ''{1}''", which shows
        // as "Saved 'a' 'b'".
        if (msgText == null) {
            int numParameters = msg.getNumParameters();
            // This is only a starting size; the builder grows if the text is longer.
            int initCapacity = msgID.length() + numParameters*5;
            StringBuilder strBuf = new StringBuilder(initCapacity);
            strBuf.append(msgID);
            for (int i = 0; i < numParameters; i++) {
                strBuf.append(" ''{");
                strBuf.append(i);
                strBuf.append("}''");
            }
            msgText = strBuf.toString();
        }
        msg.setFormat(msgText, this.localizer.getLocale());
        
        /* do severity */
        String severity = this.localizer.localize(msgID, prefix, severitySuffix);
        if (severity != null) {
            try {
                // The name must match a StandardMessageType constant exactly; an unknown name is
                // ignored and the previous severity stays.
                StandardMessageType std = Enum.valueOf(StandardMessageType.class, severity);
                msg.setSeverity(std);
            }
            catch (Exception exc) {
                // ignore
            }
        }
        
        /* do location */
        String msgLoc = this.localizer.localize(msgID, prefix, locationSuffix);
        // With no localized location, the message keeps its current one.
        if (msgLoc != null) {
            msg.setLocation(msgLoc);
        }
    }
    /* handle locale change notification.
     */
    public void localeChanged (LocaleEvent evt) {
        // Relocalizes cached messages in place, so callers already holding a message see the new
        // text.
        for (I18nMessage msg : this.messageOf.values())
            localize(msg);
    }
}
