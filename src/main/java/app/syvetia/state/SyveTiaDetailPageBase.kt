/*
 * Base view model for the detail page that owns the Ask Bebe callbacks and tracks the first
 * question's view. Visibility changes arrive through the case 0 CallbackDispatcher, which sets
 * askBebeVisible and then calls trackFirstQuestion. Question taps go to AskBebeQuestionHandler
 * with this view model as receiver.
 */
package app.syvetia.state

import amen.blessed.app.base.models.VerseDetail
import amen.blessed.app.base.router.SyveTiaDetailPageNavigation
import app.analytics2.AnalyticsEvents
import app.analytics2.PageRoute
import app.launch.ActivityTracker
import app.syvetia.state.SyveTiaDetailBase as BaseViewModel

abstract class SyveTiaDetailPageBase(
    navigation: SyveTiaDetailPageNavigation
) : BaseViewModel(navigation) {

    var askBebeVisible: Boolean = false

    /**
     * Captured once at construction from the tracked activity; null when none is present.
     */
    val activityName: String? = ActivityTracker.appActivity?.javaClass?.simpleName

    /**
     * Cleared only once the first question's view has been tracked.
     */
    var firstQuestionPending = true

    @Suppress("UNCHECKED_CAST")
    val askBebeCallbacks: SyveTiaAskBebeViewState = SyveTiaAskBebeViewState(
        CallbackDispatcher(
            1,
            this,
            SyveTiaDetailPageBase::class.java,
            "onAskBebeVisibleStateChange",
            "onAskBebeVisibleStateChange(Z)V",
            0,
            0
        ),
        AskBebeQuestionHandler(
            1,
            0,
            SyveTiaDetailPageBase::class.java,
            this,
            "onRouterToAskBebeAiChat",
            "onRouterToAskBebeAiChat(Lamen/blessed/app/base/models/VerseDetail\$Question;)V"
        )
    )

    /**
     * Tracks a view of the first question once, after the Ask Bebe block has become visible.
     */
    fun trackFirstQuestion() {
        // Returns early if the view was already tracked or the block is not visible.
        if (!firstQuestionPending || !askBebeVisible) {
            return
        }

        createState()?.let { state ->
            val verseDetail = state.verseDetail
            // When the question list is null or empty the flag stays set, so a later call can
            // still track the view.
            verseDetail.questionList?.firstOrNull()?.let { firstQuestion ->
                firstQuestionPending = false
                AnalyticsEvents.trackChatQuestionView(
                    firstQuestion.question,
                    "${verseDetail.key}_${firstQuestion.id}",
                    PageRoute.SyveTiaPage
                )
            }
        }
    }
}
