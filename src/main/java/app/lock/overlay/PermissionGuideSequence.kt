/*
 * Runs one of two timed steps on the overlay-permission guide page, chosen by kind. Kind 0 hides
 * the guide, waits 300 ms, then finishes the activity. Any other kind waits 200 ms and then shows
 * the guide by setting the activity's visible-state flag.
 */
package app.lock.overlay

import amen.blessed.app.reminder.internal.lock.SystemOverlaysPermissionRequestGuideActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PermissionGuideSequence(
    private val kind: Int,
    private val activity: SystemOverlaysPermissionRequestGuideActivity,
) : suspend (CoroutineScope) -> Unit {

    /** The form the guide page's effects and its close action launch: kind 1 shows the guide, kind 0 closes the page. */
    constructor(activity: SystemOverlaysPermissionRequestGuideActivity, completion: Continuation<*>?, kind: Int) : this(kind, activity)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (kind) {
            0 -> {
                activity.guideVisibleState.value = false
                // Finishing only after this delay keeps the activity open for 300 ms after the
                // guide is hidden.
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
