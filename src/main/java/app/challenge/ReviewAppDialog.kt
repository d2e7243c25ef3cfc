/*
 * A non-cancelable dialog fragment for the rate-the-app prompt that hosts a Compose reminder
 * dialog. When its view is created, it logs a display event tagged with a source string for the
 * trigger and with the page route. That event is sent only when both trackingPage and appSection
 * are set. Button clicks are reported through trackAction, which sends nothing when appSection is
 * null. toPageType maps each prompt page to an analytics route.
 */
package app.challenge

import amen.blessed.app.R
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import app.analytics2.AnalyticsEvents
import app.analytics2.PageRoute

class ReviewAppDialog : DialogFragment(R.layout.dialog_review_app) {
    @JvmField
    var trackingPage: ReviewPromptTrigger? = null
    @JvmField
    var appSection: ReviewPromptPage? = null
    fun trackAction(action: String) {
        appSection?.let { AnalyticsEvents.trackPopClick(
            it.toPageType(),
            "rate_pop",
            action
        ) }
    }

    companion object {
        fun ReviewPromptPage.toPageType() = when (this) {
            ReviewPromptPage.HomeToday -> PageRoute.HomeTodayPage
            ReviewPromptPage.BibleReader -> PageRoute.BiblePage
            ReviewPromptPage.QuizDetail -> PageRoute.QuizPage
            // Scripture detail has no route of its own and is reported as Other.
            ReviewPromptPage.ScriptureDetail -> PageRoute.Other
        }
    }

    init {
        // Back presses and outside taps cannot close the dialog, so it closes only through dismiss
        // calls such as those in the button actions.
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackingPage?.let { int ->
            val source = when (int) {
                ReviewPromptTrigger.DailyReadingQuiz -> "quiz_5"
                ReviewPromptTrigger.BibleReaderBrowseTime -> "view_bible_time"
                ReviewPromptTrigger.DailyMedium -> "amen_5"
                ReviewPromptTrigger.DailyLog -> "use_app_time"
            }
            appSection?.toPageType()?.let { AnalyticsEvents.trackPopDisplay(it, "rate_pop", source) }
        }

        val composeView = view.requireViewById<ComposeView>(R.id.composeView)
        composeView.setContent {
            ReminderDialogComposable(this@ReviewAppDialog, 0).invoke(currentComposer, 0)
        }
    }
}
