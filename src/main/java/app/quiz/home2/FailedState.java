package app.quiz.home2;

import app.dispatch4.ActionDispatcher;

/**
 * Retry state. Equality and hash come only from the dispatcher, which must not be null or equals
 * and hashCode throw.
 */
public final class FailedState extends ColorStop {
    public final ActionDispatcher onClickRetry;

    public FailedState(ActionDispatcher actionDispatcher) {
        this.onClickRetry = actionDispatcher;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof FailedState) && this.onClickRetry.equals(((FailedState) obj).onClickRetry)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.onClickRetry.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Failed(onClickRetry=");
        sb.append(this.onClickRetry);
        sb.append(")");
        return sb.toString();
    }
}
