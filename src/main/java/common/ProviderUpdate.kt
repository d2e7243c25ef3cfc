package common

import androidx.media3.session.MediaNotification
import androidx.media3.session.MediaSessionService

/** The service's start-up task: [kind] 26 hands [provider] to [service] as its media notification provider. */
class ProviderUpdate(val kind: Int, val service: MediaSessionService, val provider: MediaNotification.Provider) : Runnable {
    override fun run() {
        service.setMediaNotificationProvider(provider)
    }
}
