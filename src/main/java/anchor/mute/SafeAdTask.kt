package anchor.mute

import app.api.BaseViewModel

internal class SafeAdTask(
    private val manager: LineUpViewModel,
    private val adUnitId: String,
    private val cause: String,
) {
    suspend fun runSafely(): Boolean {
        return try {
            manager.scope.execute { manager.requestInvite(adUnitId, cause) }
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
