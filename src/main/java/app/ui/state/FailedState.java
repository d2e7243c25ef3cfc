/*
 * Represents a failed load that carries its retry action. Equality, hash and text form all follow
 * that single field.
 */
package app.ui.state;

import app.streak.check.CommitAction;

public final class FailedState extends UiState {

    public final CommitAction retry;

    public FailedState(CommitAction retry) {
        this.retry = retry;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // retry must be non-null, since equals and hashCode call it without a check.
        return (obj instanceof FailedState) && retry.equals(((FailedState) obj).retry);
    }

    @Override
    public final int hashCode() {
        return retry.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(retry=" + retry + ")";
    }
}
