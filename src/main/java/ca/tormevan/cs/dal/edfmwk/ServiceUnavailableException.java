/*
 * Framework exception for a missing service, with code "ServiceUnavailable" by default. The cause
 * is kept in its own field and not passed up, so getCause returns null and the localized message
 * gets no cause text.
 */
package ca.tormevan.cs.dal.edfmwk;

public class ServiceUnavailableException extends EdfmwkException {

  Throwable cause;

  public Throwable getException() {
    return this.cause;
  }

  private static String genericCode = "ServiceUnavailable";

  public ServiceUnavailableException(String code) {
    this(code, null);
  }

  public ServiceUnavailableException() {
    this(genericCode, null);
  }

  public ServiceUnavailableException(String code, Throwable cause) {
    super(code);
    this.cause = cause;
  }

  public ServiceUnavailableException(Throwable cause) {
    this(genericCode, cause);
  }

}
