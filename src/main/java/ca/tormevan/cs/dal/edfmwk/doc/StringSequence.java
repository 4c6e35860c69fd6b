package ca.tormevan.cs.dal.edfmwk.doc;

/**
 * Interface <b><code>StringSequence</code></b> provides
 * a way of finding out the length of a sequence of
 * characters and safely requesting specific parts
 * of those characters. 
 */

public interface StringSequence {

    /** Get the total number of characters. */
    public int getLength();

    /**
     * Safely get <b><code>String</code></b> method.
     *
     * @param start beginning character position <b>(starts from 0)</b>
     * @param len until at least len characters have
     * been obtained
     */
    public String safelyGetText(int start, int len);

}
