package onboarding

import amen.blessed.app.R
import amen.blessed.app.base.router.ReminderInitializationPageNavigation
import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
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

/** A question of the first-run questionnaire ([title]) and the answers it offers. */
class OnboardingQuestion(val title: Int, val options: List<Int>)

/**
 * The first-run questionnaire: one question at a time ([step]), each answered by picking one of its
 * options ([answers], by question). After the last one the onboarding finishes, and the result goes
 * back to the opener; moving forward, the page goes on to the reminder set-up ([navigation]).
 */
class OnboardingPageViewModel : ViewModel() {
    /** The page is not reported as a screen of its own. */
    val pageRoute: PageRoute? = null

    val results = MutableSharedFlow<OnboardingResult>()

    val navigation = Navigation()

    val questions = listOf(
        OnboardingQuestion(
            R.string.onboarding_question_goal,
            listOf(R.string.onboarding_goal_pray, R.string.onboarding_goal_read, R.string.onboarding_goal_grow),
        ),
        OnboardingQuestion(
            R.string.onboarding_question_time,
            listOf(R.string.onboarding_time_morning, R.string.onboarding_time_night, R.string.onboarding_time_both),
        ),
    )

    /** The question shown. */
    val step = mutableIntStateOf(0)

    /** The option picked for each question, -1 while unanswered. */
    val answers = mutableStateListOf(*Array(questions.size) { -1 })

    fun answer(option: Int) {
        answers[step.intValue] = option
    }

    /** Goes on to the next question once this one is answered; after the last, the onboarding finishes. */
    fun next(forwardBehaviour: Boolean) {
        if (answers[step.intValue] < 0) return
        if (step.intValue < questions.lastIndex) step.intValue++ else finish(forwardBehaviour)
    }

    fun finish(forwardBehaviour: Boolean) {
        viewModelScope.launch { results.emit(OnboardingResult(forwardBehaviour)) }
    }

    /** Where the onboarding leads: the reminder set-up, which goes on to the main page. */
    class Navigation {
        fun open(activity: Activity) {
            NavigationBuilder.build("ReminderInitializationPage")
                .putExtra(ReminderInitializationPageNavigation::class.java.name, ReminderInitializationPageNavigation.Onboarding)
                .go()
        }
    }
}
