package media

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer

/** The prayer music's player, as BlessingLogicCoroutine2 creates it. */
object AudioPlayer {
    @JvmStatic
    fun create(context: Context): ExoPlayer = PlayerFactory.newBuilder(context).build()
}
