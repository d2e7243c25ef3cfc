package app.lock.overlay

import amen.blessed.app.reminder.internal.lock.SystemOverlaysPermissionRequestGuideActivity
import kotlinx.coroutines.delay

class PermissionGuideSequence(
    private val kind: Int,
    private val activity: SystemOverlaysPermissionRequestGuideActivity,
) {
    suspend fun run() {
        // Kind 0 hides the guide and finishes the activity 300 ms later; any other kind shows the
        // guide after 200 ms.
        when (kind) {
            0 -> {
                activity.guideVisibleState.value = false
                delay(300)
                activity.finish()
            }
            else -> {
                delay(200)
                activity.guideVisibleState.value = true
            }
        }
    }
}
