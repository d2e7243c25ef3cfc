package player;

import media.MediaTimeline;

import source.Source;
import source.SourceListener;

import util.HandlerWrapper;

/**
 * Clears message 2 and posts message 22 on the owner's handler
 * when the source reports a new state.
 */
public final class StateCallback implements SourceListener {
    public final PlayerController owner;

    public StateCallback(PlayerController owner) {
        this.owner = owner;
    }

    @Override
    public void onStateChanged(Source source, MediaTimeline timeline) {
        HandlerWrapper handler = owner.internalPlayer.handler;
        // Removes a pending message 2 before queuing 22, so it does not run first.
        handler.removeMessages(2);
        handler.sendEmptyMessage(22);
    }
}
