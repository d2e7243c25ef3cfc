/*
 * Holds Compose state for three quiz result dialogs, each starting hidden with zero counts and
 * no-op callbacks. showRetryDialog logs a retry event and replaces the retry dialog state with a
 * shown copy. That copy carries the score, a free-retry flag and handlers that call back into
 * QuizHomeViewModel2. Finally it asks the retry task to load for the top activity when the retry
 * is not free.
 */
package app.quiz.flawless

import amen.blessed.app.quiz.internal.challenge.logic.QuizQuestionSimpleData
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.welvevan.QuizChallengeRetryTask
import app.analytics2.AnalyticsEvents
import app.analytics2.PageRoute
import app.launch.ActivityTracker
import app.quiz.home2.QuizHomeViewModel2

abstract class FlawlessVictoryViewModel : QuizBaseFragment() {

    companion object {
        /**
         * Static so Java callers can log without an instance; the route and type are fixed, and
         * only result and category vary.
         */
        @JvmStatic
        fun logQuizResultEvent(
            result: String,
            category: String
        ) {
            AnalyticsEvents.trackQuizResult(
                route = PageRoute.QuizPage,
                type = "quiz_result",
                category = category,
                result = result,
            )
        }
    }

    val flawlessVictoryState: MutableState<QuizFlawlessVictoryDialogViewState> =
        mutableStateOf(
            QuizFlawlessVictoryDialogViewState(
                visible = false,
                theNumberOfCorrectAnswers = 0,
                theNumberOfCorrectAnswersFormatted = "",
                rewardPieces = 0L,
                bonusPieces = 0L,
                onClickClaimPieces = {},
            )
        )

    val goodJobState = mutableStateOf(
        QuizGoodJobDialogViewState(
            visible = false,
            dismissAnimationDurationMillis = 400,
            theNumberOfCorrectAnswers = 0,
            theNumberOfCorrectAnswersFormatted = "",
            rewardPieces = 0L,
            onClickViewAnswer = {},
            onClickClaimPieces = {},
        )
    )

    /**
     * showRetryDialog replaces this value by copying it, so the 400 ms dismiss duration set here
     * carries over into the shown dialog.
     */
    val stillOnYourWayState = mutableStateOf(
        QuizStillOnYourWayToPerfectDialogViewState(
            visible = false,
            dismissAnimationDurationMillis = 400,
            itIsFreeToRetryAgain = false,
            theNumberOfCorrectAnswers = 0,
            theNumberOfCorrectAnswersFormatted = "",
            onClickTryAgain = {},
            onClickQuitAndMoveOn = {},
        )
    )


    fun showRetryDialog(
        startMillis: Long,
        endMillis: Long,
        theNumberOfQuestions: Int,
        theNumberOfCorrectAnswers: Int,
        questionData: QuizQuestionSimpleData,
        quitAndMoveOnCallback: () -> Any?,
    ) {
        AnalyticsEvents.trackQuizEvent(
            route = PageRoute.QuizPage,
            type = "quiz_result",
            result = "retry_not_perfect",
        )

        // retry ad here
        val stillOnYourWayToPerfectDialogViewState =
            stillOnYourWayState.value

        val quizPerfectChallageRetryTask =
            QuizChallengeRetryTask.INSTANCE
        // The retry is free when the task reports its ad enabled or has no ad config; the load
        // request below runs in exactly the opposite case.
        val itIsFreeToRetryAgain =
            if (quizPerfectChallageRetryTask.isAdEnabled() ||
                quizPerfectChallageRetryTask.getAdConfig() == null
            ) true else false

        // For example, 7 correct out of 10 questions gives "7/10".
        val theNumberOfCorrectAnswersFormatted =
            "$theNumberOfCorrectAnswers/$theNumberOfQuestions"

        // The instance must be a QuizHomeViewModel2, otherwise this cast throws ClassCastException
        // before the dialog state changes.
        val homeViewModel = this as QuizHomeViewModel2

        stillOnYourWayState.value = stillOnYourWayToPerfectDialogViewState.copy(
            visible = true,
            itIsFreeToRetryAgain = itIsFreeToRetryAgain,
            theNumberOfCorrectAnswers = theNumberOfCorrectAnswers,
            theNumberOfCorrectAnswersFormatted = theNumberOfCorrectAnswersFormatted,
            onClickTryAgain = {
                homeViewModel.retryNowCallback(startMillis, endMillis, questionData)
            },
            onClickQuitAndMoveOn = {
                homeViewModel.quitNowCallback(quitAndMoveOnCallback)
            }
        )

        // request ad here
        if (!quizPerfectChallageRetryTask.isAdEnabled() &&
            quizPerfectChallageRetryTask.getAdConfig() != null
        ) {
            val lastTopActivity = ActivityTracker.topActivity
            // A missing top activity, or one that is not an AppCompatActivity, yields null, and
            // then no load is requested.
            val activity = lastTopActivity as? AppCompatActivity

            activity?.let {
                quizPerfectChallageRetryTask
                    .requestLoad(
                        activity = it,
                        screenName = "try_again"
                    )
            }
        }
    }
}
