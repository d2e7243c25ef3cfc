package belverix

import androidx.activity.result.ActivityResultLauncher

/** Asks for one Android permission through the page's registered permission [launcher]. */
class BelveRixLauncher(private val launcher: ActivityResultLauncher<String>) {
    fun runPermissionRequest(permission: String) = launcher.launch(permission)
}
