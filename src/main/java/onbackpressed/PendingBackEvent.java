/*
 * Immutable bundle of two integer progress values, a swipe edge and a one-argument function, each
 * stored exactly as passed.
 */
package onbackpressed;

import kotlin.jvm.functions.Function1;

public final class PendingBackEvent {
    public final int progressX;
    public final int progressY;
    public final int swipeEdge;
    public final Function1 backEvent;

    public PendingBackEvent(int progressX, int progressY, int swipeEdge, Function1 backEvent) {
        this.progressX = progressX;
        this.progressY = progressY;
        this.swipeEdge = swipeEdge;
        this.backEvent = backEvent;
    }
}
