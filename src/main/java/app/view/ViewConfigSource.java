package app.view;

/**
 * Touch timing and distances of a view, as Compose's ViewConfiguration gives them to gesture
 * detection; ViewConfigAdapter reads them from the platform.
 */
public interface ViewConfigSource {
    long getDoubleTapTimeout();

    long getLongPressTimeout();

    float getHandwritingSlop();

    float getMaximumFlingVelocity();

    float getTouchSlop();

    float getHandwritingBoundsOffset();
}
