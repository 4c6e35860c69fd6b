/*
 * Checks message reporting through a freshly installed RecordingLog, which keeps the last pattern,
 * severity and formatted text. Reports are looked up by key in the bundles and their parameters
 * are filled in; a key with no text falls back to the key and its quoted parameters.
 */
package ca.tormevan.cs.dal.edfmwk.i18n;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ca.tormevan.cs.dal.edfmwk.RecordingLog;
import ca.tormevan.cs.dal.edfmwk.act.CreditAction;
import ca.tormevan.cs.dal.edfmwk.doc.DocumentException;
import ca.tormevan.cs.dal.flex.Register;
import ca.tormevan.cs.dal.flex.log.StandardMessageType;

import java.util.Iterator;

import org.junit.Test;

public class ReportTest {

  @Test
  public void reportUsesTheBundlesPatternAndSeverity() {
    RecordingLog log = RecordingLog.install();
    Report.getDefault().report("SaveBadType", "a.doc", "doc", "Text");
    assertEquals("The extension of {0} ({1}) is not one of the type {2}; the document is saved as {2}.",
        log.pattern);
    // The severity comes from the bundle entry along with the pattern, not from the caller.
    assertEquals(StandardMessageType.Warning, log.type);
    assertEquals("The extension of a.doc (doc) is not one of the type Text; the document is saved as Text.",
        log.last());
  }

  @Test
  public void keyWithoutTextShowsItsParameters() {
    RecordingLog log = RecordingLog.install();
    Report.getDefault().report("Unknown", "a", "b");
    // With no pattern for "Unknown", each parameter is appended in single quotes after the key.
    assertEquals("Unknown 'a' 'b'", log.last());
  }

  @Test
  public void documentExceptionFormatsItsParameters() {
    RecordingLog.install();
    assertEquals("No document type handles the extension \"xyz\" of a.xyz.",
        new DocumentException("DocumentFactory", "xyz", "a.xyz").getLocalizedMessage());
  }

  @Test
  public void creditsListEveryRegister() {
    RecordingLog log = RecordingLog.install();
    new CreditAction().actionPerformed(null);
    String credits = log.last();
    assertTrue(credits, credits.startsWith("Credits for this application:\n"));
    int count = 0;
    // count ends as the number of registered entries, and each entry's getInfo must appear at the
    // start of a line.
    for (Iterator<Register> it = Register.iterator(); it.hasNext(); count++) {
      assertTrue(credits.contains("\n" + it.next().getInfo()));
    }
    // entry lines start in the first column, their details after a space
    assertEquals(count + 1, credits.split("\n(?! )").length);
    assertEquals(StandardMessageType.Information, log.type);
  }

}
