package sound

import android.content.Context
import android.media.MediaPlayer

/**
 * One short sound from res/raw at a fixed volume. The MediaPlayer is made on the first play and
 * kept for the next ones until [release].
 */
class SoundPlayer(private val context: Context, private val rawRes: Int, private val volume: Float) {
    var player: MediaPlayer? = null
        private set

    /** Plays the sound from its start; a sound that cannot be played is skipped. */
    fun play() {
        try {
            val current = player ?: MediaPlayer.create(context, rawRes)?.also {
                it.setVolume(volume, volume)
                player = it
            } ?: return
            current.seekTo(0)
            current.start()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    fun release() {
        player?.release()
        player = null
    }
}
