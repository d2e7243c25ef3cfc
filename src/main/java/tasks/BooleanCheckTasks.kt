package tasks

import android.content.pm.PackageManager
import app.api.BaseViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Whether a share target's app is installed, for the share sheet: index 3 Facebook, 4 Instagram
 * (kind 2 is the installed-app check).
 */
class BooleanCheckTasks(@Suppress("UNUSED_PARAMETER") kind: Int, private val index: Int) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val packageName = if (index == 3) "com.facebook.katana" else "com.instagram.android"
        return try {
            BaseViewModel.getApp().packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
