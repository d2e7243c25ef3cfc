package media

import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata

/** Media3's MediaItem under the name the mini player reads it by. */
typealias MediaLoadRequest = MediaItem

val MediaItem.metadata: MediaMetadata get() = mediaMetadata

val MediaMetadata.artwork get() = artworkUri
