/*
 * Empty abstract base type with no fields or methods to inherit.
 */
package app.chat.conversation;

public abstract class ContinuationBase {
}
