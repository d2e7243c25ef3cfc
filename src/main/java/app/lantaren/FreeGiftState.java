/*
 * Abstract base type with no fields or methods of its own.
 */
package app.lantaren;

public abstract class FreeGiftState {
}
