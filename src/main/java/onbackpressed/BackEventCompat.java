/*
 * Copies touch position, progress and swipe edge from a platform BackEvent through ApiHelper into
 * final fields at construction, so later reads never touch the event.
 */
package onbackpressed;

import android.os.Build;
import android.window.BackEvent;

/**
 * Snapshot of a {@link BackEvent}; frameTimeMillis stays 0 below API 36.
 */
public final class BackEventCompat {

    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;

    public final long frameTimeMillis;

    public BackEventCompat(BackEvent event) {
        long frameTime = 0L;
        float x = ApiHelper.getTouchX(event);
        float y = ApiHelper.getTouchY(event);
        float eventProgress = ApiHelper.getProgress(event);
        int edge = ApiHelper.getSwipeEdge(event);
        // The SDK check keeps getFrameTimeMillis from being called on platforms whose BackEvent
        // does not provide it.
        if (Build.VERSION.SDK_INT >= 36) {
            frameTime = NodeInfoHelper.getFrameTimeMillis(event);
        }

        this.touchX = x;
        this.touchY = y;
        this.progress = eventProgress;
        this.swipeEdge = edge;
        this.frameTimeMillis = frameTime;
    }

    @Override
    public final String toString() {
        // Prints all five fields, including a frame time of 0 on older platforms.
        return "BackEventCompat{touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + ", frameTimeMillis=" + this.frameTimeMillis + '}';
    }
}
