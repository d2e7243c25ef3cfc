package playback

import android.content.Intent
import com.facebook.appevents.u2c8_2

/** Stops the app's media playback service (named by class name, since that service is internal to its module). */
class PlaybackClientImpl : PlaybackClient {
    override fun clearPlayback() {
        val app = u2c8_2.application
        app.stopService(Intent().setClassName(app, "amen.blessed.app.player.internal.logic.MediaPlaybackService"))
    }
}
