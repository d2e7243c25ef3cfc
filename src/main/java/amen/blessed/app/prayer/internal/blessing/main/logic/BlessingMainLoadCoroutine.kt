package amen.blessed.app.prayer.internal.blessing.main.logic

import app.api.ApiService
import app.model.DailyBlessingReportPrayer
import amen.blessed.app.R
import androidx.appcompat.app.AppCompatActivity
import app.api.BaseViewModel.Companion.showToastRes as showToast
import app.api.BaseViewModel.Companion.resetLoadingFlags
import model.AdLoadFailed as AdRequestFailed
import model.AdCompleted as AdRequestNone
import model.AdDismissed as AdRequestSuccess
import quiz.ChallengePhase as QuizChallengeOptionAnimateState
import quiz.QuizChallengeViewModel
import quiz.set
import quiz.state
import amen.blessed.app.prayer.internal.blessing.main.logic.Reuse as ReusedBlessingState

/**
 * Builds a daily blessing report for one chapter and handles removing a wrong quiz option in a
 * challenge.
 */
class BlessingMainLoadCoroutine(
    private val repository: BlessingController,
    private val bookCode: String,
    private val bookNo: Int,
    private val chapterNo: Int,
    private val languageCode: String,
    private val translationCode: String,
    private val presenter: String,
    private val activity: String
) {

    suspend fun loadBlessing(cache: ApiService): Any? {
        val currentState = repository.stateSource.value
        // The answers come from the on-screen text when the state is NoCache, with null text
        // sent as "". Otherwise they come from the reused cache.
        val (emotion, reason) = when (currentState) {
            NoCache ->
                (repository.titleState.text ?: "") to (repository.subtitleState.text ?: "")
            is ReusedBlessingState ->
                currentState.cache.emotion to currentState.cache.reason
            else -> "" to ""
        }
        // "1_1" carries the emotion and "2" the reason.
        val answers = listOf(
            DailyBlessingReportPrayer.Answer("1_1", emotion),
            DailyBlessingReportPrayer.Answer("2", reason)
        )
        val dailyBlessing = DailyBlessingReportPrayer(
            bookCode,
            bookNo,
            chapterNo,
            languageCode,
            translationCode,
            presenter,
            repository.dateKey,
            activity,
            answers,
            System.currentTimeMillis()
        )
        return cache.dailyBlessingInsert(dailyBlessing)
    }


    // The quiz challenge's ad tip (QuizChallengeViewModel.onClickChallengeAdTip) runs this; it reads nothing of the class.
    companion object {
    suspend fun processChallenge(presenter: QuizChallengeViewModel, activity: AppCompatActivity) {
        // Nothing to do while no detail is loaded
        val detail = presenter.state() ?: return

        // Only the question at currentQuestionIndex is changed. A question that is already
        // answered is left as it is.
        val currentQuestion = detail.questionList[detail.currentQuestionIndex]
        if (currentQuestion.selected) {
            return
        }

        // Filter incorrect options that are still in their normal state
        val availableOptions = currentQuestion.optionList.filter { option ->
            !option.isCorrect && option.animateState == QuizChallengeOptionAnimateState.Normal
        }
        if (availableOptions.isEmpty()) {
            return
        }

        // The ad (the loaded one, else one loaded now) is shown whenever one is configured; without
        // one the tip is free. Its cleanup always runs afterwards
        if (presenter.adLoader.getAdConfig() != null) {
            try {
                resetLoadingFlags(presenter)
                // A failed ad shows a toast and leaves every option in place. None and success
                // both go on to remove an option.
                when (presenter.adLoader.showRewarded(activity, "quiz_challenge", PrayerCoroutine(presenter, null, 4))) {
                    AdRequestNone, is AdRequestSuccess -> {
                        // Proceed with removing an option below
                    }

                    is AdRequestFailed -> {
                        showToast(R.string.failed_to_load_videos_please_check_your_network_or_try_again_later)
                        return
                    }
                }
            } finally {
                // Runs on every exit from the try, including the early return and cancellation.
                presenter.cleanupAd(activity)
                presenter.loadingDialogState.hide()
            }
        }

        // Randomly choose one option to remove
        val optionToRemove = availableOptions.random()
        val optionIndex = currentQuestion.optionList.indexOf(optionToRemove)

        // The removal is copied up from the option to its question and then to the detail. The
        // detail is handed to process before updateAdTipState.
        val updatedOption = optionToRemove.copy(animateState = QuizChallengeOptionAnimateState.Deleted)
        val updatedOptionList = currentQuestion.optionList.set(optionIndex, updatedOption)
        val updatedQuestion = currentQuestion.copy(optionList = updatedOptionList)
        val updatedQuestionList = detail.questionList.set(detail.currentQuestionIndex, updatedQuestion)
        val updatedDetail = detail.copy(questionList = updatedQuestionList)
        presenter.process(updatedDetail)
        presenter.updateAdTipState()
    }
    }
}
