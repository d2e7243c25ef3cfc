/*
 * Contract for a single getter that returns a TodayDevotionalDetail.
 */
package app.challenge.state;

public interface ViewStateProvider {
	TodayDevotionalDetail getViewState();
}
