/*
 * Collecting variant of an AppUtils state that holds the start-challenge dispatcher; equals,
 * hashCode and toString all rest on that one field, so states with equal dispatchers compare
 * equal.
 */
package app.quiz.home2;

import app.ui.AppUtils;

import app.dispatch4.ActionDispatcher;

public final class CollectingState extends AppUtils {
    public final ActionDispatcher onClickStartChallenge;

    public CollectingState(ActionDispatcher actionDispatcher) {
        this.onClickStartChallenge = actionDispatcher;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null or any non-CollectingState fails instanceof and returns false; the stored
        // dispatcher must be non-null.
        if ((obj instanceof CollectingState) && this.onClickStartChallenge.equals(((CollectingState) obj).onClickStartChallenge)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.onClickStartChallenge.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Collecting(onClickStartChallenge=");
        sb.append(this.onClickStartChallenge);
        sb.append(")");
        return sb.toString();
    }
}
