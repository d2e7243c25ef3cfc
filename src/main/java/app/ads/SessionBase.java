/*
 * Abstract class with no members; it can only serve as a supertype.
 */
package app.ads;

public abstract class SessionBase {
}
