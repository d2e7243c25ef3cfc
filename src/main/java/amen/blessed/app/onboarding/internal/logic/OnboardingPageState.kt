package amen.blessed.app.onboarding.internal.logic

import amen.blessed.app.onboarding.internal.OnboardingActivity
import app.messagerequests.ui.NavigationThunk

/** The onboarding's arguments, from the intent that opened [activity] (NavigationThunk kind 8); none means not forward. */
class OnboardingPageState(private val activity: OnboardingActivity) {
    val navigation: OnboardingPageNavigation = NavigationThunk(activity, 8).invoke() as OnboardingPageNavigation
}
