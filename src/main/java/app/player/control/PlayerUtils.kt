package app.player.control

import androidx.media3.common.Player

interface PlayerUtils {
    companion object {
        /**
         * Start or resume playback, preparing the player first when it is idle.
         */
        fun Player.startPlayback() {
            // Only playbackState 1 calls prepare() first; every other state goes straight to
            // play().
            if (playbackState == 1) {
                prepare()
            }
            play()
        }

        /**
         * Map the player's state to the play button state.
         */
        fun Player.toPlaybackStatus(): PlayerButton {
            // isPlaying wins over playbackState, so any playing player shows Playing.
            return when {
                this.isPlaying -> {
                    PlayerButton.Playing
                }

                else -> {
                    when (playbackState) {
                        1, 4 -> {
                            PlayerButton.Paused
                        }

                        2, 3 -> {
                            // Playback was requested but has not started yet
                            if (playWhenReady) when (mediaItemCount) {
                                0  -> PlayerButton.Paused
                                else -> PlayerButton.Loading
                            } else PlayerButton.Paused
                        }

                        else -> {
                            PlayerButton.Paused
                        }
                    }
                }
            }
        }

        /** [startPlayback] for callers that pass the player. */
        @JvmStatic
        @JvmName("startPlaybackOf")
        fun startPlayback(player: Player) = player.startPlayback()

        /** [toPlaybackStatus] for callers that pass the player. */
        @JvmStatic
        @JvmName("toPlaybackStatusOf")
        fun toPlaybackStatus(player: Player): PlayerButton = player.toPlaybackStatus()
    }
}
