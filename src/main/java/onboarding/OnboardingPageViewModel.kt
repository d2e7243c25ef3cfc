package onboarding

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.PageRoute
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import navigation.NavigationBuilder

/** The onboarding's outcome, handed back to the page that opened it. */
data class OnboardingResult(val forwardBehaviour: Boolean) {
    fun toIntent(): Intent = Intent().putExtra("forwardBehaviour", forwardBehaviour)
}

/**
 * The onboarding page: it finishes when the user starts, and the result then goes back to the
 * opener, which moves on to the main page when [OnboardingResult.forwardBehaviour] is set.
 */
class OnboardingPageViewModel : ViewModel() {
    /** The page is not reported as a screen of its own. */
    val pageRoute: PageRoute? = null

    val results = MutableSharedFlow<OnboardingResult>()

    val navigation = Navigation()

    fun finish(forwardBehaviour: Boolean) {
        viewModelScope.launch { results.emit(OnboardingResult(forwardBehaviour)) }
    }

    /** Where the onboarding leads: the main page, when it moves forward. */
    class Navigation {
        fun open(activity: Activity) {
            NavigationBuilder.build("MainPage").go()
        }
    }
}
