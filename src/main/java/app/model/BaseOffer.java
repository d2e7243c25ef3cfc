/*
 * Abstract type with no fields or methods; it adds nothing beyond the type itself.
 */
package app.model;

public abstract class BaseOffer {
}
