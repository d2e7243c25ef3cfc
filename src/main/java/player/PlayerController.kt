package player

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper

/**
 * A MediaPlayer of [audioSource] (BlessingFunctionRef case 10 creates it, or starts it again when
 * play was asked for); a runnable waiting for the start is posted on the main thread.
 */
class PlayerController(val audioSource: String?) {
    var initializing = false
    var released = false
    var playRequested = false
    var mediaPlayer: MediaPlayer? = null
    val mainHandler = MainHandler()

    fun createMediaPlayer() = MediaPlayer()

    /** Once prepared, the player starts if play was asked for; at its end or on an error it is released. */
    fun attachListeners(player: MediaPlayer) {
        player.setOnPreparedListener { if (playRequested) it.start() }
        player.setOnCompletionListener { release() }
        player.setOnErrorListener { _, _, _ -> release(); true }
        player.prepareAsync()
    }

    fun release() {
        released = true
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /** The main thread's handler and the runnable that waits for the player's start. */
    class MainHandler {
        val handler = Handler(Looper.getMainLooper())
        var pendingRunnable: Runnable? = null
    }
}
