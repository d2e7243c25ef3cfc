package onbackpressed;

/**
 * A Cancellable represents an operation that can be cancelled.
 */
public interface Cancellable {
    /**
     * Cancels the operation.
     */
    void cancel();
}
