/*
 * Adapts an Android ViewConfiguration to ViewConfigSource. Timeouts come from the static platform
 * defaults, while fling velocity and touch slop come from the scaled per-display values.
 * Handwriting values come from ToStringAppender on SDK 34 and above, with fixed fallbacks below
 * that.
 */
package app.view;

import android.os.Build;
import android.view.ViewConfiguration;

public final class ViewConfigAdapter implements ViewConfigSource {
    public final ViewConfiguration configuration;

    public ViewConfigAdapter(ViewConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public final long getDoubleTapTimeout() {
        // A static call: the stored configuration is not consulted, and the value is the platform
        // default in milliseconds.
        return ViewConfiguration.getDoubleTapTimeout();
    }

    @Override
    public final long getLongPressTimeout() {
        return ViewConfiguration.getLongPressTimeout();
    }

    @Override
    public final float getHandwritingSlop() {
        // Below SDK 34, a fixed 2.0 is returned.
        return Build.VERSION.SDK_INT >= 34 ? ToStringAppender.getHandwritingSlop(this.configuration) : 2.0f;
    }

    @Override
    public final float getMaximumFlingVelocity() {
        return this.configuration.getScaledMaximumFlingVelocity();
    }

    @Override
    public final float getTouchSlop() {
        return this.configuration.getScaledTouchSlop();
    }

    @Override
    public final float getHandwritingBoundsOffset() {
        // Below SDK 34, a fixed 16.0 is returned.
        return Build.VERSION.SDK_INT >= 34 ? ToStringAppender.getHandwritingBoundsOffset(this.configuration) : 16.0f;
    }
}
