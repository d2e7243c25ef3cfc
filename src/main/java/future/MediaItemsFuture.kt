/*
 * Names a Guava future that completes with media items plus their start position.
 */
package future

import androidx.media3.session.MediaSession
import com.google.common.util.concurrent.ListenableFuture

typealias MediaItemsFuture = ListenableFuture<MediaSession.MediaItemsWithStartPosition>
