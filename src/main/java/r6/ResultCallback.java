package r6;

/**
 * Receives the outcome of one request: a result, or the exception that ended it.
 */
public interface ResultCallback<T> {
    void success(T result);

    /**
     * MainActivity calls either this or success for a result, never both.
     */
    void error(Exception e);
}
