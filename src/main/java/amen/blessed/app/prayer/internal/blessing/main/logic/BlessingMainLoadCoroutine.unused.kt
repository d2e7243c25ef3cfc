package amen.blessed.app.prayer.internal.blessing.main.logic

// R8 merged this quiz challenge member (removing a wrong option after a rewarded ad) into BlessingMainLoadCoroutine; nothing in this program calls it, so it stays out of the build

import amen.blessed.app.R
import androidx.appcompat.app.AppCompatActivity
import api.showToast
import app.model.AdRequestFailed
import model.AdRequestNone
import app.model.AdRequestSuccess
import quiz.QuizChallengeOptionAnimateState
import quiz.QuizChallengeViewModel

    suspend fun processChallenge(presenter: QuizChallengeViewModel, activity: AppCompatActivity) {
        // Nothing to do while no detail is loaded
        val detail = presenter.loadDetail() ?: return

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

        // The ad is shown only when canShowAd() is false; its cleanup always runs afterwards
        if (!presenter.canShowAd()) {
            try {
                presenter.prepareAd()
                // A failed ad shows a toast and leaves every option in place. None and success
                // both go on to remove an option.
                when (presenter.adLoader.showRewarded(activity, RewardAdCoroutine(presenter))) {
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
                presenter.release()
            }
        }

        // Randomly choose one option to remove
        val optionToRemove = availableOptions.random()
        val optionIndex = currentQuestion.optionList.indexOf(optionToRemove)

        // The removal is copied up from the option to its question and then to the detail. The
        // detail is handed to process before updateState.
        val updatedOption = optionToRemove.copy(animateState = QuizChallengeOptionAnimateState.Deleted)
        val updatedOptionList = currentQuestion.optionList.set(optionIndex, updatedOption)
        val updatedQuestion = currentQuestion.copy(optionList = updatedOptionList)
        val updatedQuestionList = detail.questionList.set(detail.currentQuestionIndex, updatedQuestion)
        val updatedDetail = detail.copy(questionList = updatedQuestionList)
        presenter.process(updatedDetail)
        presenter.updateState()
    }
