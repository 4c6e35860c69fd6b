/*
 * Serves as the base exception of the framework, whose message is a lookup code rather than
 * display text. getLocalizedMessage turns the code into a format string through the exception
 * localizer, then fills placeholder {0} with the cause's localized message.
 */
package ca.tormevan.cs.dal.edfmwk;

import ca.tormevan.cs.dal.edfmwk.i18n.Localizers;
import ca.tormevan.cs.dal.flex.i18n.Localizer;

import java.text.MessageFormat;

public class EdfmwkException extends Exception {

  private static String exceptionPrefix = "Exception.";

  private static String exceptionSuffix = "";

  private static String defaultI18nCode = "Edfmwk";

  private static String defaultThrowableCode = "EdfmwkUnexpected";

  private static Localizer loc;

  public static Localizer getLocalizer() {
    // The localizer is fetched lazily, and one installed through setLocalizer is never replaced.
    if (loc == null) {
      loc = Localizers.Exception.getLocalizer();
    }
    return loc;
  }

  /**
   * Replace the default localizer registered to {@link Localizers#Exception}
   * with a custom one.
   * 
   * @param loc
   *          Custom localizer.
   */
  public static void setLocalizer(Localizer loc) {
    EdfmwkException.loc = loc;
  }

  private EdfmwkException() {
  }

  public EdfmwkException(String message) {
    this(message, null);
  }

  public EdfmwkException(Throwable cause) {
    this(defaultThrowableCode, cause);
  }

  public EdfmwkException(String message, Throwable cause) {
    super(message, cause);
  }

  /**
   * Acquire localized message format string from the exception localizer.
   * 
   * @return This method will never return null.
   */
  protected String getI18nFormat() {
    // A null message falls back to the code "Edfmwk"; the localizer is asked with prefix
    // "Exception." and an empty suffix, and if it returns null the bare code is shown.
    String code = getMessage();
    if (code == null) {
      code = defaultI18nCode;
    }
    String fmt = getLocalizer().localize(code, exceptionPrefix, exceptionSuffix);
    if (fmt == null) {
      fmt = code;
    }
    return fmt;
  }

  @Override
  public String getLocalizedMessage() {
    String fmt = getI18nFormat();
    Throwable cause = getCause();
    if (cause == null) {
      return fmt;
    }
    // MessageFormat treats quotes and braces in the format as syntax, and only argument {0} is
    // supplied.
    return MessageFormat.format(fmt, cause.getLocalizedMessage());
  }
}
