/*
 * Implements the suspend (CoroutineScope) -> Unit type, so an instance can be passed straight in
 * as a coroutine body. The scope argument is never used. All effects go through the view model's
 * repository, pageState, agreeFlow and refreshState.
 */
package app.consent

import app.analytics2.AnalyticsEvents
import app.privacy.PrivacyPolicy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Coroutine body for the terms-of-service page. Mode 0 records the user's agreement;
 * any other mode waits briefly and then sets the page flag again.
 */
class AgreementStateUpdater(
    val viewModel: TermsOfServiceViewModel,
    val mode: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        when (mode) {
            0 -> agreeTermsOfService()
            else -> delayThenUpdate()
        }
    }

    /**
     * Steps run in order: the analytics click with the user id, then PrivacyPolicy.markAccepted,
     * then repository.agree(false). After that the page flag is cleared, the current time is
     * emitted on agreeFlow, and the state is refreshed.
     */
    private suspend fun agreeTermsOfService() {
        val repository = viewModel.repository
        AnalyticsEvents.trackElementClick(
            TermsOfServiceViewModel.currentActivityCategory(),
            objectiveType = "privacy_agreement",
            elementName = "I_agree",
            objectiveId = repository.userId()
        )
        PrivacyPolicy.markAccepted(viewModel)
        repository.agree(false)

        viewModel.pageState.value = TermsPageViewState.copy(viewModel.pageState.value, false)
        viewModel.agreeFlow.emit(System.currentTimeMillis())
        viewModel.refreshState()
    }

    private suspend fun delayThenUpdate() {
        // delay is cancellable, so cancelling during these 300 ms leaves the page flag unchanged.
        delay(300L)
        viewModel.pageState.value = TermsPageViewState.copy(viewModel.pageState.value, true)
    }
}
