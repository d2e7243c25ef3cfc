/*
 * Scores a finished quiz challenge, reports it to analytics, submits it and turns the submit
 * response into the result shown next. The route in quizChallengeViewModel.pageNavigation sets the
 * pass rule, the analytics result_type, which challenge id is sent and whether today's first
 * question is split out. Submission runs through the view model's cacheCoroutine. Its nullable
 * response feeds the result URL prefetch, the choice among FlawlessVictory, GoodJob and Failed,
 * and the task info and streak in the returned QuizChallengeFlow.
 */
package amen.blessed.app.quiz.internal.challenge.logic

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import json.putOptionalBoolean
import json.putOptionalString
import app.model.QuizChallengeResultData
import org.json.JSONObject
import prefetch.ResultPrefetcher
import quiz.QuizChallengeViewModel2
import quiz.QuizDetail
import util.singletonListOf

internal suspend fun challengeResultFlow(
    challengeData: QuizDetail,
    quizChallengeViewModel: QuizChallengeViewModel2,
): QuizChallengeFlow {
    val quizQuestionData = challengeData.questionData
    val theNumberOfQuestions = challengeData.questionList.size
    // Counts the entries in answerLog; every later pass check and both submitted id lists read
    // from this same log.
    val theNumberOfCorrectAnswers =
        quizChallengeViewModel.answerLog.size
    val isPassed: Boolean
    val resultType = when (quizChallengeViewModel.pageNavigation) {
        is QuizChallengePageNavigation.TodayChallenge,
        is QuizChallengePageNavigation.NormalChallenge,
        is QuizChallengePageNavigation.TryChallenge,
            -> {
            // The usual rule passes once the count reaches questionsPerChallenge: with 5 questions
            // and 3 per challenge, 4 logged gives isPassed true and "normal_pass", while 5 logged
            // gives "perfect_pass".
            isPassed = theNumberOfCorrectAnswers >= quizChallengeViewModel.questionsPerChallenge
            if (theNumberOfCorrectAnswers >= theNumberOfQuestions) {
                "perfect_pass"
            } else if (isPassed) {
                "normal_pass"
            } else {
                "not_pass"
            }
        }
        is QuizChallengePageNavigation.TryPerfectChallenge -> {
            // A perfect retry passes only when every question is answered: 4 of 5 gives isPassed
            // false and "retry_not_perfect".
            if (theNumberOfCorrectAnswers >= theNumberOfQuestions) {
                isPassed = true
                "retry_perfect_pass"
            } else {
                isPassed = false
                "retry_not_perfect"
            }
        }
    }
    run {
        // Any throwable raised while building or sending the QuizResult event is swallowed, so
        // tracking never stops the submission below.
        try {
            JSONObject().apply {
                putOptionalString("source", quizChallengeViewModel.resources.value)
                putOptionalBoolean("is_success", isPassed)
                putOptionalString("result_type", resultType)
                SensorsDataAPI.sharedInstance().track("QuizResult", this)
            }
        } catch (ignore: Throwable) {
        }
    }
    val quizChallengeResultCommitResultData = quizChallengeViewModel.cacheCoroutine.execute {
        // Only a perfect retry sends the id of the challenge it retries; every other route submits
        // with a null id.
        val originalChallengeId: Long? = when (val pageRoute: QuizChallengePageNavigation = quizChallengeViewModel.pageNavigation) {
            is QuizChallengePageNavigation.TryPerfectChallenge -> {
                pageRoute.originalChallengeId
            }
            is QuizChallengePageNavigation.TodayChallenge,
            is QuizChallengePageNavigation.NormalChallenge,
            is QuizChallengePageNavigation.TryChallenge,
                -> {
                null
            }
        }
        val correctlyAnsweredQuestions: List<Long> = quizChallengeViewModel.answerLog.map { it.questionId }
        val todayChallengeQuestionId = when (val pageRoute: QuizChallengePageNavigation = quizChallengeViewModel.pageNavigation) {
            is QuizChallengePageNavigation.TodayChallenge -> {
                pageRoute.firstQuestionId
            }
            is QuizChallengePageNavigation.NormalChallenge,
            is QuizChallengePageNavigation.TryChallenge,
            is QuizChallengePageNavigation.TryPerfectChallenge,
                -> {
                null
            }
        }
        // Today's question is reported apart from the others, and only when it was answered correctly.
        val correctJudgmentIds: List<Long>? = todayChallengeQuestionId?.takeIf { it in correctlyAnsweredQuestions }?.singletonListOf()
        // For example, logged ids [10, 11, 12] with today's first id 11 give judgment ids [11] and
        // quiz ids [10, 12]; with no match the judgment list is null and all ids stay in the quiz
        // list.
        val correctQuizIds = if (correctJudgmentIds != null && correctJudgmentIds.isNotEmpty()) {
            correctlyAnsweredQuestions.toMutableList().apply {
                removeAll(correctJudgmentIds)
            }
        } else {
            correctlyAnsweredQuestions
        }
        val submitTimestamp = System.currentTimeMillis()
        val challengeResult = QuizChallengeResultData(
            id = originalChallengeId,
            correctQuestionIdList = correctQuizIds,
            correctJudgmentQuestionIdList = correctJudgmentIds,
            timestamp = submitTimestamp,
        )
        // The value this returns, which may be null, becomes quizChallengeResultCommitResultData.
        this.submitChallengeResult(challengeResult)
    }
    ResultPrefetcher.prefetch(quizChallengeResultCommitResultData?.quizUrl)
    // Branch order matters: a perfect score is tested first, so a perfect retry never lands on
    // GoodJob, and a null submit response always gives Failed, even with every answer logged.
    val challengeResult: QuizChallengeResult = when {
        quizChallengeResultCommitResultData != null && theNumberOfCorrectAnswers >= theNumberOfQuestions -> QuizChallengeResult.FlawlessVictory(
            theNumberOfQuestions = theNumberOfQuestions,
            theNumberOfCorrectAnswers = theNumberOfCorrectAnswers,
            rewardPieces = quizChallengeResultCommitResultData.baseUnlockBlockCount,
            bonusPieces = quizChallengeResultCommitResultData.extraUnlockBlockCount,
        )
        quizChallengeResultCommitResultData != null && isPassed -> QuizChallengeResult.GoodJob(
            challengeId = quizChallengeResultCommitResultData.id,
            theNumberOfQuestions = theNumberOfQuestions,
            theNumberOfCorrectAnswers = theNumberOfCorrectAnswers,
            rewardPieces = quizChallengeResultCommitResultData.baseUnlockBlockCount,
            questionData = quizQuestionData,
            correctlyQuestionIds = ArrayList(quizChallengeViewModel.answerLog.map { it.questionId }),
        )
        else -> QuizChallengeResult.Failed(
            theNumberOfQuestions = theNumberOfQuestions,
            theNumberOfCorrectAnswers = theNumberOfCorrectAnswers,
            questionData = quizQuestionData,
            correctlyQuestionIds = ArrayList(quizChallengeViewModel.answerLog.map { it.questionId }),
        )
    }
    // Task info and streak stay null when the submit response is null.
    return QuizChallengeFlow(
        startReason = quizChallengeViewModel.pageNavigation,
        challengeResult = challengeResult,
        homePageTaskInfo = quizChallengeResultCommitResultData?.homePageTaskInfo,
        streak = quizChallengeResultCommitResultData?.streak,
    )
}
