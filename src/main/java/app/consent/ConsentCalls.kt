package app.consent

import android.app.Activity
import app.launch.AppPreferences
import kotlinx.coroutines.coroutineScope
import amen.blessed.app.prayer.internal.blessing.main.logic.SwitchingSuspendLambda

// The terms page's calls under the names its screen and coroutine bodies use.

/** Hides the agreement card once the agreement is stored. */
fun TermsOfServiceViewModel.refreshState() {
    if (AppPreferences.termsOfServiceAgreeConfig?.agreed != false) {
        pageState.value = TermsPageViewState.copy(pageState.value as TermsPageViewState, false)
    }
}

/** Closes [activity] with RESULT_OK at the first agreement the page reports (the first commit's SwitchingSuspendLambda case 19). */
suspend fun TermsOfServiceViewModel.observeAgreement(activity: Activity) {
    coroutineScope { SwitchingSuspendLambda(activity, 19).invoke(this) }
}
