/*
 * Carries one MediaMetadata value to listeners through two entry points: invoke for PlayerListener
 * targets and accept for EventListener targets. The same argument goes to whichever callback the
 * entry point and type select.
 */
package player;

import events.EventListener;

import media.MediaMetadata;
import media.PlayerListener;

import util.ListenerConsumer;
import util.ListenerEvent;

/**
 * Listener callback carrying a metadata argument.
 *
 * invoke switches on {@link #type}:
 *  0 = onMediaMetadataChanged
 *  default = onPlaylistMetadataChanged
 * accept always calls onMetadataChanged.
 */
public final class DispatchAction implements ListenerEvent, ListenerConsumer {
    public final int type;
    public final MediaMetadata argument;

    /**
     * The constructor takes metadata first and type second, the reverse of the field order.
     */
    public DispatchAction(MediaMetadata metadata, int type) {
        this.type = type;
        this.argument = metadata;
    }

    @Override
    public void invoke(Object listener) {
        switch (type) {
            case 0:
                PlayerListener listener1 = (PlayerListener) listener;
                listener1.onMediaMetadataChanged(argument);
                break;
            default:
                PlayerListener listener2 = (PlayerListener) listener;
                listener2.onPlaylistMetadataChanged(argument);
                break;
        }
    }

    /**
     * type plays no part here.
     */
    @Override
    public void accept(Object listener) {
        EventListener listener1 = (EventListener) listener;
        listener1.onMetadataChanged(argument);
    }
}
