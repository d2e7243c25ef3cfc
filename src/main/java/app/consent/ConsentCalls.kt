package app.consent

import app.launch.AppPreferences

// The terms page's step under the name its coroutine body uses.

/** Hides the agreement card once the agreement is stored. */
fun TermsOfServiceViewModel.refreshState() {
    if (AppPreferences.termsOfServiceAgreeConfig?.agreed != false) {
        pageState.value = TermsPageViewState.copy(pageState.value as TermsPageViewState, false)
    }
}
