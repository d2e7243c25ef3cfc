/*
 * Runs one of four suspend steps, chosen by variant, for the terms gate at startup. Variant 0
 * either lets startup pass straight through or parks its continuation in pendingRequest and raises
 * the agreed flag. It then stays suspended until that continuation is resumed, as variant 1 of
 * TermsDialogResetLambda does. Variant 1 runs a fixed chain of initialization steps. The default
 * branch refreshes the user through variant 2 and runs two more launch steps only when the user
 * store is then disabled.
 */
package app.terms

import app.api.BaseViewModel
import app.challenge.LaunchTasks
import app.common.StartupJob
import app.playback.AppInit
import app.request.ApiRequest
import app.challenge.LaunchTasks as StartupTask
import app.session.UserStore
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class TermsStartupLambda(private val viewModel: TermsOfServiceViewModel, private val variant: Int) : suspend (CoroutineScope) -> Any? {

    /** The form the view model's Java code builds; the middle argument is the unused continuation. */
    constructor(viewModel: TermsOfServiceViewModel, completion: Any?, variant: Int) : this(viewModel, variant)

    override suspend fun invoke(coroutineScope: CoroutineScope): Any? {
        return when (variant) {
            0 -> {
                // Unless both conditions hold, there is no need to wait, so any earlier waiter is
                // released instead.
                if (!viewModel.isTclDevice || !viewModel.settings.isRequired()) {
                    viewModel.setAgreed(false); viewModel.pendingRequest?.takeIf { !it.isCompleted }?.resume(Unit); viewModel.pendingRequest = null
                } else {
                    // Suspends until the stored continuation is resumed from the dialog
                    suspendCancellableCoroutine<Unit> { cont ->
                        viewModel.pendingRequest = cont; viewModel.setAgreed(true)
                    }
                }
                // Reached in the suspending branch only after the stored continuation has been
                // resumed.
                Unit
            }
            1 -> {
                // Each withContext call finishes before the next one starts, so these steps run
                // strictly in this order, switching between the main and IO dispatchers.
                withContext(Dispatchers.Main, AppInit(BaseViewModel.getApp(), 1))
                withContext(Dispatchers.IO, LaunchTasks(2))
                withContext(Dispatchers.IO, LaunchTasks(3))
                withContext(Dispatchers.IO, StartupTask(15))
                withContext(Dispatchers.Main, StartupTask(16))
                withContext(Dispatchers.IO, AppInit(BaseViewModel.getApp(), 2))
                withContext(Dispatchers.Main, AppInit(BaseViewModel.getApp(), 3))
                Unit
            }
            2 -> {
                try {
                    val result = viewModel.scope.execute(ApiRequest(22))
                    UserStore.handleUser(result, null)
                } catch (t: Throwable) { }
                // A failed refresh is dropped without showing an error, so startup goes on with
                // the user store unchanged.
                Unit
            }
            else -> {
                if (UserStore.isEnabled()) {
                    withContext(Dispatchers.IO, TermsStartupLambda(viewModel, 2))
                }
                if (UserStore.isEnabled()) {
                    Unit
                } else {
                    withContext(Dispatchers.IO, LaunchTasks(13))
                    withContext(Dispatchers.IO, StartupJob(6))
                    Unit
                }
            }
        }
    }
}
