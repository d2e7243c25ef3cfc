package app.settings.action

import app.session.UserStore

/** Signing out on this device. */
object AuthHelper {
    /** Drops the stored user and its token. */
    suspend fun logout() {
        UserStore.save(null)
    }
}
