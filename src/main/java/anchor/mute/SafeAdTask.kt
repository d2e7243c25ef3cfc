/*
 * Wraps LineUpViewModel invite calls for one ad unit id and cause, reporting failures instead of
 * throwing them.
 */
package anchor.mute

import app.api.BaseViewModel
import kotlin.coroutines.Continuation

internal class SafeAdTask(
    private val manager: LineUpViewModel,
    private val adUnitId: String,
    private val cause: String,
) {
    suspend fun runSafely(): Boolean {
        return try {
            manager.scope.execute(manager.invite2Line(adUnitId, cause) as Function2<Any?, Continuation<Any?>, Any?>)
            true
        } catch (ex: Throwable) {
            BaseViewModel.showError(ex)
            false
        }
    }

    suspend fun sendInvite() {
        LineUpViewModel.sendInvite(manager, adUnitId, cause)
    }
}
