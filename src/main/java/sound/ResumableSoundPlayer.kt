package sound

import android.content.Context
import android.media.MediaPlayer

/**
 * A sound of res/raw played through a MediaPlayer: the prayer page's background music and its
 * notification sound. The player is made on the first play and kept until [release].
 */
class ResumableSoundPlayer(private val context: Context, private val rawRes: Int) {
    var mediaPlayer: MediaPlayer? = null
        private set

    /** Starts (or resumes) the sound; a sound that cannot be played is skipped. */
    fun play() {
        try {
            val player = mediaPlayer ?: MediaPlayer.create(context, rawRes)?.also { mediaPlayer = it } ?: return
            player.start()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /** Stops the sound and rewinds it; the player is kept. */
    fun stop() {
        try {
            mediaPlayer?.let {
                if (it.isPlaying) it.pause()
                it.seekTo(0)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    fun release() {
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
