package media

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer

/** Builders of the app's media players. */
object PlayerFactory {
    @JvmStatic
    fun newBuilder(context: Context): ExoPlayer.Builder = ExoPlayer.Builder(context)
}
