/*
 * Abstract base type for one-off UI events, declaring no members.
 */
package app.ui.state;

public abstract class UiEvent {
}
