/*
 * Delivers a pair of integers, first and second, to a listener. invoke targets a PlayerListener
 * and accept targets an EventListener. Both values pass through unchanged and in the same order;
 * for example, IntPairAction(1920, 1080, 0).invoke(l) calls onSurfaceSizeChanged(1920, 1080).
 */
package player;

import events.EventListener;

import media.PlayerListener;

import util.ListenerConsumer;
import util.ListenerEvent;

/**
 * Listener callback carrying two ints.
 * <p>
 * invoke always calls onSurfaceSizeChanged(first, second);
 * accept calls onRangeChanged for type 2 and onSizeChanged otherwise.
 */
public final class IntPairAction implements ListenerEvent, ListenerConsumer {

    public final int type;
    public final int first;
    public final int second;

    /**
     * type comes last; int0 becomes first and int1 becomes second.
     */
    public IntPairAction(int int0, int int1, int type) {
        this.type = type;
        this.first = int0;
        this.second = int1;
    }

    @Override
    public void invoke(Object listener) {
        // Both branches make the same call, so type has no effect on invoke.
        switch (type) {
            case 0: {
                PlayerListener listener0 = (PlayerListener) listener;
                listener0.onSurfaceSizeChanged(first, second);
                break;
            }
            default: {
                PlayerListener listener1 = (PlayerListener) listener;
                listener1.onSurfaceSizeChanged(first, second);
                break;
            }
        }
    }

    @Override
    public void accept(Object listener) {
        // Only type 2 selects onRangeChanged; 0, 1 and any other value fall through to
        // onSizeChanged.
        switch (type) {
            case 2: {
                EventListener listener2 = (EventListener) listener;
                listener2.onRangeChanged(first, second);
                break;
            }
            default: {
                EventListener listener3 = (EventListener) listener;
                listener3.onSizeChanged(first, second);
                break;
            }
        }
    }
}
