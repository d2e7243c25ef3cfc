package u1d54u2c8;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

/**
 * The player listener under its R8 name, with the callbacks the app's listeners implement under
 * their R8 names: item change (reason, item), playback state, shuffle mode, is-playing and
 * play-when-ready (reason, flag).
 */
public interface u5d9u5d9_2 extends Player.Listener {
    default void ʽʽ(int reason, MediaItem mediaItem) {}

    default void ˈ(int playbackState) {}

    default void ˏˏ(boolean shuffleModeEnabled) {}

    default void ﹶ(boolean isPlaying) {}

    default void ﾞﾞ(int reason, boolean playWhenReady) {}

    @Override
    default void onMediaItemTransition(MediaItem mediaItem, int reason) {
        ʽʽ(reason, mediaItem);
    }

    @Override
    default void onPlaybackStateChanged(int playbackState) {
        ˈ(playbackState);
    }

    @Override
    default void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        ˏˏ(shuffleModeEnabled);
    }

    @Override
    default void onIsPlayingChanged(boolean isPlaying) {
        ﹶ(isPlaying);
    }

    @Override
    default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        ﾞﾞ(reason, playWhenReady);
    }
}
