package ca.tormevan.cs.dal.edfmwk.doc;

import ca.tormevan.cs.dal.edfmwk.EdfmwkException;

import java.text.MessageFormat;

/**
 * Define the exceptions associated with errors involving documents in
 * the context of EdFORM.
 *
 * <p>
 * A <b><code>DocumentException</code></b> contains an I18N
 * <b><code>String</code></b> code and optional message parameters.
 * </p>
 */
public class DocumentException extends EdfmwkException {

    /**
     * Parameters for the message.
     */
    private Object[] parameters;

    /**
     * Create an exception with an I18N code.
     *
     * @param i18n_code the I18N code for the <b><code>Exception</code></b>.
     */
    public DocumentException(String i18n_code) {

        super(i18n_code);
    }

    /**
     * Create an exception with an I18N code and parameters.
     *
     * @param i18n_code the I18N code for the <b><code>Exception</code></b>.
     * @param parms the message parameters.
     */
    public DocumentException(String i18n_code, String... parms) {

        super(i18n_code);

        // A call with no extra parameters still passes an empty array here, not null.
        parameters = parms;
    }

    /**
     * Create a general exception.
     *
     * @param cause an <b><code>Exception</code></b>
     */
    public DocumentException(Throwable cause) {

        // Any cause given without a code shares the "UnexpectedDocumentException" code.
        super(documentExceptionCode, cause);
    }

    private static String documentExceptionCode
           = "UnexpectedDocumentException";

    /**
     * Create an exception with an I18N format code and another
     * <b><code>Throwable</code></b>.
     *
     * @param format an I18N format
     * @param cause the <b><code>Throwable</code></b>
     */
    public DocumentException(String format, Throwable cause) {

        super(format, cause);
    }

    public Object getParameter(int i) {

        // A negative index, an index past the end, or no parameters at all gives
        // IndexOutOfBoundsException.
        if ((i < 0) || (parameters == null) || (i >= parameters.length)) {
            throw new IndexOutOfBoundsException();
        }

        return parameters[i];
    }

    public int getParameterCount() {

        if (parameters == null) {
            return 0;
        } else {
            return parameters.length;
        }
    }

    public String getLocalizedMessage() {

        String fmt = getI18nFormat();

        // Without a cause, the stored parameters fill the format. With a cause, its localized
        // message is the only argument, as {0}, and any stored parameters are ignored; for
        // example, "SaveDialog" with an IOException puts that exception's message in {0}.
        if (getCause() == null) {
            return MessageFormat.format(fmt, parameters);
        } else {
            return MessageFormat.format(fmt, getCause().getLocalizedMessage());
        }
    }
}
