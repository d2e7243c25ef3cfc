package app.lantaren.gift;

/**
 * Empty abstract base declaring no fields or methods.
 */
public abstract class GiftDialogBase {
}
