package amen.blessed.app.onboarding.internal.ui

import onboarding.OnboardingPageViewModel
import onboarding.OnboardingResult

/** Hands each finish of the onboarding to [onResult], until the page goes away. */
suspend fun OnboardingNavigationLambda(viewModel: OnboardingPageViewModel, onResult: (OnboardingResult) -> Unit) {
    viewModel.results.collect { onResult(it) }
}
