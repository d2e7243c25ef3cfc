/*
 * Turns a finished challenge into what the home screen shows next, choosing by how the challenge
 * was started and how it ended. On first-try and TryChallenge starts, a failure sends the answers
 * page, a good job fills the good-job state, and a flawless win goes to QuizHomeViewModel2. A
 * TryPerfectChallenge start first hides the good-job and still-on-your-way states. It then shows a
 * retry dialog, or passes the flawless win on with true. imageSize supplies the shared states, the
 * navigation event flow and the result hooks.
 */
package app.quiz.home2

import amen.blessed.app.quiz.internal.answers.logic.QuizChallengeAnswersPageNavigation
import amen.blessed.app.quiz.internal.challenge.logic.QuizChallengeFlow
import amen.blessed.app.quiz.internal.challenge.logic.QuizChallengePageNavigation
import amen.blessed.app.quiz.internal.challenge.logic.QuizChallengeResult
import analytics.AnalyticsLogger
import app.analytics2.PageRoute as AnalyticsPage
import androidx.lifecycle.compose.u2bb_2
import app.blessed.lambdas.BookingListLambda as UiCallback
import pieces.PieceElasticCallback
import app.follow.DeferredAction
import app.quiz.flawless.ViewAnswerAction as ResultDetailsAction
import app.quiz.home2.OpenChallengeAnswersPage as AnswersNavigationEvent
import app.quiz.home2.QuizHomeAction as ChallengeSyncAction

internal class QuizChallengeFlowHandler(
    private val type: QuizChallengeFlow,
    private val imageId: ChallengeDetail,
    private val imageSize: QuizHomeNavigationHandler
){
    suspend fun run(){
        val state = imageSize.goodJobState
        val pageNavigation = type.startReason
        val challengeResult = type.challengeResult

        // The flag is 1 for both retry kinds and 0 otherwise. It reaches the handlers only as the
        // boolean isTryPerfect != 0, so a TryChallenge also counts as true here.
        val isTryPerfect: Int
        when (pageNavigation) {
            is QuizChallengePageNavigation.TodayChallenge,
            is QuizChallengePageNavigation.NormalChallenge -> isTryPerfect = 0
            // Retried challenges
            is QuizChallengePageNavigation.TryChallenge,
            is QuizChallengePageNavigation.TryPerfectChallenge -> isTryPerfect = 1
            // This never happens
            else -> throw NoWhenBranchMatchedException()
        }

        // TryPerfectChallenge is the only start left out of this branch; it falls through to the
        // dialog path below.
        if (pageNavigation is QuizChallengePageNavigation.TodayChallenge
            || pageNavigation is QuizChallengePageNavigation.NormalChallenge
            || pageNavigation is QuizChallengePageNavigation.TryChallenge
        ) {
            when (challengeResult) {
                is QuizChallengeResult.Failed -> {
                    // A failure on these paths skips prepareResult and opens the answers page with
                    // the questions and the IDs answered correctly.
                    imageSize.navigationEvents.emit(
                        AnswersNavigationEvent(
                            QuizChallengeAnswersPageNavigation.ChallengeFailed(
                                questinData = challengeResult.questionData,
                                correctlyQuestionIds = challengeResult.correctlyQuestionIds
                            )
                        )
                    )
                }

                is QuizChallengeResult.GoodJob -> {
                    imageSize.prepareResult()
                    val job = challengeResult
                    // onDone is used only inside the claim-pieces action below, which also gets
                    // the retry flag.
                    val onDone = u2bb_2(imageSize, imageId, job, 19)
                    AnalyticsLogger.logEvent(AnalyticsPage.QuizPage, "quiz_result", action = "normal_pass")
                    // Makes the good-job state visible with the counts, for example 8 correct of
                    // 10 questions gives the text "8/10"; copy keeps every other field as it was.
                    state.value = state.value.copy(
                        visible = true,
                        theNumberOfCorrectAnswers = job.theNumberOfCorrectAnswers,
                        theNumberOfCorrectAnswersFormatted = "${job.theNumberOfCorrectAnswers}/${job.theNumberOfQuestions}",
                        rewardPieces = job.rewardPieces,
                        onClickViewAnswer = ResultDetailsAction(
                            imageSize,
                            job.challengeId,
                            job.rewardPieces,
                            job.questionData,
                            job.correctlyQuestionIds
                        ),
                        onClickClaimPieces = DeferredAction(imageSize, "normal_pass", isTryPerfect != 0, onDone)
                    )
                    // reportResult runs after the state is set, with the same "normal_pass" label
                    // as the analytics event.
                    imageSize.reportResult("normal_pass")
                }

                is QuizChallengeResult.FlawlessVictory -> {
                    imageSize.prepareResult()
                    // false marks these first-try and TryChallenge paths; the TryPerfectChallenge
                    // path below passes true.
                    QuizHomeViewModel2.handleFlawlessVictory(
                        imageSize,
                        imageId,
                        challengeResult,
                        false,
                        isTryPerfect != 0
                    )
                }

                // This never happens
                else -> throw NoWhenBranchMatchedException()
            }
            return
        }

        // After this check pageNavigation is smart-cast to TryPerfectChallenge, which gives access
        // to originalChallengeId and theNumberOfPiecesObtained below.
        if (pageNavigation !is QuizChallengePageNavigation.TryPerfectChallenge) {
            throw NoWhenBranchMatchedException()
        }

        // Reset the result and piece states before showing the new result
        state.value = state.value.copy(
            visible = false,
            dismissAnimationDurationMillis = 1,
            onClickViewAnswer = UiCallback(27),
            onClickClaimPieces = UiCallback(27)
        )
        // The still-on-your-way state is hidden the same way, so both views are hidden before
        // prepareResult runs.
        imageSize.stillOnYourWayState.value = imageSize.stillOnYourWayState.value.copy(
            visible = false,
            dismissAnimationDurationMillis = 1,
            onClickTryAgain = PieceElasticCallback(20),
            onClickQuitAndMoveOn = UiCallback(27)
        )
        imageSize.prepareResult()

        when (challengeResult) {
            is QuizChallengeResult.Failed -> {
                // Failed and GoodJob both lead to the retry dialog with the pieces already
                // obtained. They differ only in the last argument to ChallengeSyncAction: 1 for
                // Failed and 0 for GoodJob.
                imageSize.showRetryDialog(
                    pageNavigation.originalChallengeId,
                    pageNavigation.theNumberOfPiecesObtained,
                    challengeResult.theNumberOfQuestions,
                    challengeResult.theNumberOfCorrectAnswers,
                    challengeResult.questionData,
                    ChallengeSyncAction(imageSize, imageId, pageNavigation.theNumberOfPiecesObtained, 1)
                )
            }

            is QuizChallengeResult.GoodJob -> {
                imageSize.showRetryDialog(
                    pageNavigation.originalChallengeId,
                    pageNavigation.theNumberOfPiecesObtained,
                    challengeResult.theNumberOfQuestions,
                    challengeResult.theNumberOfCorrectAnswers,
                    challengeResult.questionData,
                    ChallengeSyncAction(imageSize, imageId, pageNavigation.theNumberOfPiecesObtained, 0)
                )
            }

            is QuizChallengeResult.FlawlessVictory -> {
                QuizHomeViewModel2.handleFlawlessVictory(
                    imageSize,
                    imageId,
                    challengeResult,
                    true,
                    isTryPerfect != 0
                )
            }

            // This never happens
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
