package app.view;

import android.view.ViewConfiguration;

/** Handwriting distances of ViewConfiguration, which exist from API 34; callers check the level. */
public abstract class ToStringAppender {
    public static float getHandwritingSlop(ViewConfiguration configuration) {
        return configuration.getScaledHandwritingSlop();
    }

    public static float getHandwritingBoundsOffset(ViewConfiguration configuration) {
        return configuration.getScaledHandwritingGestureLineMargin();
    }
}
