/*
 * The failed variant of ViewState, carrying only a retry dispatcher. Equality, hash and text all
 * delegate to that dispatcher, which must be non-null because equals and hashCode call it
 * directly.
 */
package app.streak.calendar;

import app.donation2.ActionDispatcher;

public final class FailedViewState extends ViewState {
    public final ActionDispatcher onClickRetry;

    public FailedViewState(ActionDispatcher onClickRetry) {
        this.onClickRetry = onClickRetry;
    }

    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof FailedViewState) && this.onClickRetry.equals(((FailedViewState) other).onClickRetry);
        }
        return true;
    }

    public int hashCode() {
        return this.onClickRetry.hashCode();
    }

    public String toString() {
        return "Failed(onClickRetry=" + this.onClickRetry + ")";
    }
}
