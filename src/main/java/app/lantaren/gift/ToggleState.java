package app.lantaren.gift;

/**
 * Empty abstract base that Enabled extends.
 */
public abstract class ToggleState {
}
