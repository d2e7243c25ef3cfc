/*
 * Abstract and empty; it declares no supertype, so it is not a Throwable.
 */
package app.audience;

public abstract class UnexpectedStateException {
}
