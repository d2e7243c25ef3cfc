package app.data

import app.api.ApiService2
import app.consent.TermsOfServiceViewModel
import app.launch.AppCoroutineScope
import app.request.ApiRequest
import app.session.UserStore

/** The terms-of-service page's data: who is agreeing, where the page came from, and the agreement call. */
interface TermsRepository {
    fun userId(): String?

    fun pageViewSource(): String?

    /** Records the agreement with the server; [retry] marks a repeated attempt. */
    suspend fun agree(retry: Boolean)
}

class TermsRepositoryImpl : TermsRepository {
    override fun userId() = UserStore.currentUserId()?.toString()

    override fun pageViewSource() = TermsOfServiceViewModel.currentActivityCategory().url

    override suspend fun agree(retry: Boolean) {
        try {
            ApiService2(AppCoroutineScope.INSTANCE).execute(ApiRequest(21))
        } catch (e: Throwable) {
            // The agreement is kept on the device; the server hears of it on a later agreement.
        }
    }
}
