package common

import androidx.media3.session.MediaNotification
import amen.blessed.app.player.internal.logic.MediaPlaybackService

/** The service's start-up task: [kind] 26 hands [provider] to [service] as its media notification provider. */
internal class ProviderUpdate(val kind: Int, val service: MediaPlaybackService, val provider: MediaNotification.Provider) : Runnable {
    override fun run() {
        service.useNotificationProvider(provider)
    }
}
