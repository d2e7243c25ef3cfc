/*
 * An abstract base with no members; FailedViewState extends it as one concrete state.
 */
package app.streak.calendar;

public abstract class ViewState {
}
