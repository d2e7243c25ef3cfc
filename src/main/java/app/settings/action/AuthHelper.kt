package app.settings.action

import app.session.IoCoroutineContext

/** Signing out on this device. */
object AuthHelper {
    /** Drops the stored user and its token. */
    suspend fun logout() {
        IoCoroutineContext.save(null)
    }
}
