package im

import app.startup.runStartupTask

/** The IM session as the startup tasks use it. */
object ImManager {
    /** Logs the IM SDK in for the signed-in user when it is not logged in yet. */
    suspend fun syncState() = runStartupTask()
}
