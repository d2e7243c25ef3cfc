/*
 * Failed-state value for the blessing detail screen that carries only a retry callback; equals,
 * hashCode and toString all derive from that callback, so two instances are equal exactly when
 * their callbacks are equal.
 */
package app.blessing.detail2;

import kotlin.jvm.functions.Function0;

public final class BlessingDetailFailedState extends BlessingDetailState {
    public final Function0 onClickRetry;

    public BlessingDetailFailedState(Function0 actionDispatcher) {
        this.onClickRetry = actionDispatcher;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false; onClickRetry itself must be
        // non-null for this call and for hashCode.
        if ((obj instanceof BlessingDetailFailedState) && this.onClickRetry.equals(((BlessingDetailFailedState) obj).onClickRetry)) {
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
