/*
 * Gives a fresh ExoPlayer builder for the context; callers configure and build it.
 */
package builder

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer

/** The player builder. */
object PlayerBuilders {
    fun from(context: Context): ExoPlayer.Builder = ExoPlayer.Builder(context)
}
