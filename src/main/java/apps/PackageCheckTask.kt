/*
 * Answers whether a package is installed by asking the package manager for its info: a found
 * package gives true, a not-found exception gives false; the continuation and index are ignored.
 */
package apps

import android.app.Application
import android.content.pm.PackageManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Whether the app [packageName] (a share target) is installed on this device. */
class PackageCheckTask(
    private val application: Application,
    private val packageName: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") index: Int,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = try {
        // The returned info is discarded; only whether the lookup throws matters.
        application.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
