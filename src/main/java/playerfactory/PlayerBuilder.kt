package playerfactory

import android.content.Context
import com.google.common.base.Supplier
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource

/** ExoPlayer's builder with its media source factory as a property; it builds once ([buildCalled]). */
class PlayerBuilder(private val context: Context) {
    var buildCalled = false
        private set
    var mediaSourceFactory: Supplier<MediaSource.Factory>? = null

    fun build(): ExoPlayer {
        buildCalled = true
        val builder = ExoPlayer.Builder(context)
        mediaSourceFactory?.let { builder.setMediaSourceFactory(it.get()) }
        return builder.build()
    }
}
