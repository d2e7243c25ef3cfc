/*
 * Passes a PlayerListener a value read from the PlayerViewScope when invoke runs, not when the
 * action is built.
 */
package player;

import media.PlayerListener;

import util.ListenerEvent;

/**
 * Listener callback reading a value from the player.
 * <p>
 * Switches on {@link #type}:
 * 2 = onPlayerInfoChanged(playerInfo)
 * default = onPlaylistMetadataChanged(playlistMetadata)
 */
public final class ListenerAction implements ListenerEvent {

    public final int type;
    public final PlayerViewScope target;

    public ListenerAction(PlayerViewScope target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void invoke(Object listener) {
        // Only type 2 picks player info; every other type, including 0 and 1, sends playlist
        // metadata.
        switch (type) {
            case 2:
                ((PlayerListener) listener).onPlayerInfoChanged(target.playerInfo);
                return;
            default:
                ((PlayerListener) listener).onPlaylistMetadataChanged(target.playlistMetadata);
                return;
        }
    }
}
