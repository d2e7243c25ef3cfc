/*
 * Sends one part of a RemindDialogCallback state to a PlayerListener. type chooses both the
 * callback and the state fields it reads. The fields are read during invoke, not at construction.
 */
package player;

import media.PlayerListener;

import util.ListenerEvent;

/**
 * Listener callback for player state changes.
 *
 * Switches on {@link #type}:
 *  0 = onLoadingChanged and onIsLoadingChanged
 *  1 = onPlayerStateChanged
 *  2 = onPlaybackStateChanged
 *  3 = onPlayWhenReadyChanged
 *  4 = onSuppressionReasonChanged
 *  5 = onIsPlayingChanged
 *  6 = onPlaybackParametersChanged
 *  7 = onPlayerErrorChanged
 *  8 = onPlayerError
 *  default = onTracksChanged
 */
public final class PlayerStateAction implements ListenerEvent {
    public final int type;
    public final RemindDialogCallback state;

    /**
     * state comes first and type second; type selects the case in invoke.
     */
    public PlayerStateAction(RemindDialogCallback state, int type) {
        this.type = type;
        this.state = state;
    }

    @Override
    public void invoke(Object listener) {
        switch (type) {
            case 0: {
                PlayerListener listener0 = (PlayerListener) listener;
                // The older and newer loading callbacks both get the same flag, in this order.
                listener0.onLoadingChanged(state.isLoading);
                listener0.onIsLoadingChanged(state.isLoading);
                break;
            }
            case 1: {
                PlayerListener listener1 = (PlayerListener) listener;
                // This two-argument form pairs the play-when-ready flag with the playback state.
                listener1.onPlayerStateChanged(state.playWhenReady, state.playbackState);
                break;
            }
            case 2: {
                PlayerListener listener2 = (PlayerListener) listener;
                listener2.onPlaybackStateChanged(state.playbackState);
                break;
            }
            case 3: {
                PlayerListener listener3 = (PlayerListener) listener;
                // The reason is passed first and the flag second.
                listener3.onPlayWhenReadyChanged(state.playWhenReadyReason, state.playWhenReady);
                break;
            }
            case 4: {
                PlayerListener listener4 = (PlayerListener) listener;
                listener4.onSuppressionReasonChanged(state.suppressionReason);
                break;
            }
            case 5: {
                PlayerListener listener5 = (PlayerListener) listener;
                // isPlaying is a method call on state, unlike the plain fields that the other
                // cases read.
                listener5.onIsPlayingChanged(state.isPlaying());
                break;
            }
            case 6: {
                PlayerListener listener6 = (PlayerListener) listener;
                listener6.onPlaybackParametersChanged(state.playbackParameters);
                break;
            }
            case 7: {
                PlayerListener listener7 = (PlayerListener) listener;
                // Cases 7 and 8 both forward playbackError, to the change callback and to the
                // error callback respectively.
                listener7.onPlayerErrorChanged(state.playbackError);
                break;
            }
            case 8: {
                PlayerListener listener8 = (PlayerListener) listener;
                listener8.onPlayerError(state.playbackError);
                break;
            }
            default: {
                PlayerListener listener9 = (PlayerListener) listener;
                // Any type outside 0 to 8 lands here, and it needs state.trackResult to be
                // non-null or a NullPointerException follows.
                listener9.onTracksChanged(state.trackResult.tracks);
                break;
            }
        }
    }
}
