/*
 * Runs one of four suspend steps, chosen by variant, to withdraw the terms dialog. Variant 1
 * clears the loading flags and asks variant 3, on the IO dispatcher, whether to go on. On true it
 * marks the terms not agreed and resumes the waiting continuation, then cancels the view model's
 * jobs. Variant 3 refreshes the user through variant 0 and sends variant 2's request only if the
 * store is then disabled.
 */
package app.terms

import app.api.BaseViewModel
import app.request.ApiRequest
import app.session.UserStore
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.terms.TermsOfServiceViewModel as TermsDialogViewModel

class TermsDialogResetLambda(private val viewModel: TermsDialogViewModel, private val variant: Int) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(coroutineScope: CoroutineScope): Any? {
        return when (variant) {
            0 -> {
                try {
                    val user = viewModel.scope.execute(ApiRequest(20))
                    UserStore.handleUser(user, null)
                } catch (t: Throwable) { BaseViewModel.showError(t) }
                Unit
            }
            1 -> {
                BaseViewModel.resetLoadingFlags(viewModel)
                // The cast holds because every path of variant 3 yields a Boolean: either false,
                // or the success flag from variant 2.
                if (withContext(Dispatchers.IO, TermsDialogResetLambda(viewModel, 3)) as Boolean) {
                    // The completion check keeps a finished continuation from being resumed twice.
                    // Nulling the field afterwards stops a later call from reaching it.
                    viewModel.setAgreed(false); viewModel.pendingRequest?.takeIf { !it.isCompleted }?.resume(Unit); viewModel.pendingRequest = null
                }
                viewModel.cancelJobs()
                Unit
            }
            2 -> {
                var success = false
                try {
                    viewModel.scope.execute(ApiRequest(21))
                    success = true
                } catch (t: Throwable) { BaseViewModel.showError(t) }
                success
            }
            else -> {
                if (UserStore.isEnabled()) {
                    withContext(Dispatchers.IO, TermsDialogResetLambda(viewModel, 0))
                }
                // Read again after variant 0, so any change made by handling the refreshed user
                // decides the branch.
                if (UserStore.isEnabled()) {
                    false
                } else {
                    withContext(Dispatchers.IO, TermsDialogResetLambda(viewModel, 2))
                }
            }
        }
    }
}
