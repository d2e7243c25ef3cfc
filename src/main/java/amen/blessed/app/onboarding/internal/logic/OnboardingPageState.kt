package amen.blessed.app.onboarding.internal.logic

import androidx.activity.ComponentActivity
import androidx.core.content.IntentCompat

/** The onboarding's arguments, from the intent that opened [activity]; none means not forward. */
class OnboardingPageState(private val activity: ComponentActivity) {
    val navigation: OnboardingPageNavigation =
        activity.intent?.let {
            runCatching {
                IntentCompat.getParcelableExtra(it, OnboardingPageNavigation::class.java.name, OnboardingPageNavigation::class.java)
            }.getOrNull()
        } ?: OnboardingPageNavigation(false)
}
