/*
 * Checks that a yes/no dialog closed through its window's close box returns no answer, by firing a
 * timer that closes the dialog while getResponse waits on it.
 */
package ca.tormevan.cs.dal.edfmwk.i18n;

import static org.junit.Assert.assertNull;

import ca.tormevan.cs.dal.edfmwk.RecordingLog;

import java.awt.Window;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.Timer;

import org.junit.Test;

public class DialogTest {

  @Test
  public void dialogClosedWithoutAChoiceGivesNull() {
    RecordingLog.install();
    // closes the dialog's window, as a person clicking its close box would
    Timer close = new Timer(200, e -> {
      for (Window w : Window.getWindows()) {
        if (w instanceof JDialog && w.isShowing()) {
          w.dispatchEvent(new WindowEvent(w, WindowEvent.WINDOW_CLOSING));
        }
      }
    });
    close.start();
    try {
      assertNull(Dialog.getYesNo().getResponse(Dialog.YesNo.Yes, "Question", "Close me"));
    } finally {
      // Stopped in finally so the timer cannot close dialogs opened by later tests.
      close.stop();
    }
  }

}
