/*
 * Abstract base type for screen states such as FailedState, declaring no members.
 */
package app.ui.state;

public abstract class UiState {
}
