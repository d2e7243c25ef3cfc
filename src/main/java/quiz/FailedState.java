/*
 * Failed screen state carrying the retry callback. Two instances are equal when their callbacks
 * are equal, so equality and hashing depend on the callback's own equals and hashCode.
 */
package quiz;

import kotlin.jvm.functions.Function0;

public final class FailedState extends ChallengeState {
    public final Function0 onClickRetry;

    public FailedState(Function0 onClickRetry) {
        this.onClickRetry = onClickRetry;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedState)) {
            return false;
        }
        return this.onClickRetry.equals(((FailedState) obj).onClickRetry);
    }

    @Override
    public final int hashCode() {
        return this.onClickRetry.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(onClickRetry=" + this.onClickRetry + ")";
    }
}
