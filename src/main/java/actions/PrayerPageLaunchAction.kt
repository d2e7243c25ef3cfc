package actions

import amen.blessed.app.prayer.internal.blessing.feedback.DailyBlessingFeedbackActivity
import amen.blessed.app.reminder.internal.lock.SystemOverlaysPermissionRequestActivity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import kotlinx.coroutines.delay
import navigation.NavigationBuilder
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Suspend tasks that pages launch in their scopes (R8 merged them into one class); [caseIndex]
 * picks the task and the type of [receiver]. Case 7: the daily blessing feedback page follows its
 * view model's events until the page is destroyed. Case 21: the overlay permission request page
 * opens the system's "display over other apps" setting for this app and, over it, the guide page
 * that says which switch to turn on; the page checks the permission when the user comes back.
 */
class PrayerPageLaunchAction(
    private val receiver: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (caseIndex) {
            7 -> (receiver as DailyBlessingFeedbackActivity).collectFeedbackEvents()
            21 -> {
                val activity = receiver as SystemOverlaysPermissionRequestActivity
                activity.awaitingOverlayPermission = true
                activity.startActivity(
                    Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName))
                )
                // The guide opens once the settings page is in front, so it shows above it.
                delay(500)
                NavigationBuilder.to("SystemOverlaysPermissionRequestGuidePage").start()
            }
            else -> throw IllegalArgumentException("PrayerPageLaunchAction case $caseIndex")
        }
    }
}
