package playback

import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player

/** The bible audio player's current title, kept from the playing item's metadata. */
class TextUnits : Player.Listener {
    var title: String = ""

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
        title = mediaMetadata.title?.toString().orEmpty()
    }
}
