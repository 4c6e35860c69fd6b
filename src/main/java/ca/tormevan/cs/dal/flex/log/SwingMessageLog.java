/*
 * Overrides Log's text report to show each message in a modal dialog with no parent, titled with
 * the severity name and using the matching option-pane icon. Information, and any severity other
 * than Error and Warning, gets the information kind.
 */
package ca.tormevan.cs.dal.flex.log;

import javax.swing.JOptionPane;

/**
 * Shows each report in a message dialog whose type matches the severity.
 */
public class SwingMessageLog extends Log {

    @Override
    public void report(String text, StandardMessageType type) {
        int kind;
        switch (type) {
            case Error:
                kind = JOptionPane.ERROR_MESSAGE;
                break;
            case Warning:
                kind = JOptionPane.WARNING_MESSAGE;
                break;
            default:
                kind = JOptionPane.INFORMATION_MESSAGE;
        }
        JOptionPane.showMessageDialog(null, text, type.toString(), kind);
    }
}
