package mediautil

import amen.blessed.app.bible.internal.reader.media.player.BiblePlaybackService
import androidx.media3.session.MediaNotification

/**
 * The service's start-up task: [kind] 26 hands [provider] to [service] as its media notification
 * provider (run on the main thread).
 */
class TextureInfo(val kind: Int, val service: BiblePlaybackService, val provider: MediaNotification.Provider) : Runnable {
    override fun run() {
        service.applyNotificationProvider(provider)
    }
}
