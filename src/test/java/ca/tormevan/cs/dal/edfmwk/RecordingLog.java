package ca.tormevan.cs.dal.edfmwk;

import ca.tormevan.cs.dal.edfmwk.i18n.Report;
import ca.tormevan.cs.dal.flex.log.Log;
import ca.tormevan.cs.dal.flex.log.StandardMessageType;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * A log that keeps what is reported instead of showing it, so that no test waits on a dialog.
 */
public class RecordingLog extends Log {
  public String pattern;
  public StandardMessageType type;
  public List<String> texts = new ArrayList<String>();

  /**
   * Makes an Application, then makes this log the default for both the log and the report.
   */
  public static RecordingLog install() {
    new Application();
    RecordingLog log = new RecordingLog();
    Log.setDefault(log);
    Report.setDefault(new Report(log));
    return log;
  }

  @Override
  public void report(MessageFormat format, StandardMessageType type, Object... parameters) {
    pattern = format.toPattern();
    super.report(format, type, parameters);
  }

  @Override
  public void report(String text, StandardMessageType type) {
    this.type = type;
    texts.add(text);
  }

  public String last() {
    return texts.isEmpty() ? null : texts.get(texts.size() - 1);
  }
}
