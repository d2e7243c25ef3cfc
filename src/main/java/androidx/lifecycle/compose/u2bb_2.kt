package androidx.lifecycle.compose

import amen.blessed.app.quiz.internal.challenge.logic.QuizChallengeResult
import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import quizresult.VictoryTask
import app.model.ShareMethod as ShareOption


import androidx.lifecycle.viewModelScope


import quizresult.ChallengeRecord
import quizresult.ChallengeResultViewModel
import quizresult.GoodJobTask
import state.MutableValue
import tasks.TaskLauncher
import timepicker.TimePickerActions

/** Action shared by several call sites; [ᐧ] selects which one runs on [invoke]. */
class u2bb_2(
    @JvmField val ᴵ: Any?,
    @JvmField val ᵎ: Any?,
    @JvmField val ᵔ: Any?,
    @JvmField val ᐧ: Int
) : () -> Any? {
    /**
     * The casts in each branch must match the values stored for that selector; a mismatch throws
     * ClassCastException when invoked. Every branch returns Unit.
     */
    override fun invoke(): Any? {
        when (ᐧ) {
            19 -> {
                val viewModel = ᴵ as ChallengeResultViewModel
                val record = ᵎ as ChallengeRecord
                val goodJob = ᵔ as QuizChallengeResult.GoodJob
                TaskLauncher.launch(
                    viewModel.viewModelScope,
                    null,
                    null,
                    GoodJobTask(viewModel, record, goodJob, null), 3
                )
                return Unit
            }
            27 -> {
                val firstState = ᴵ as MutableValue<*>
                val secondState = ᵎ as MutableValue<*>
                val timePicker = ᵔ as TimePickerActions
                // Both pieces of the selected time are required; if either is null the picker
                // stays open and nothing is reported.
                val firstValue = firstState.value as Int?
                val secondValue = secondState.value as Int?
                if (firstValue != null && secondValue != null) {
                    timePicker.onConfirmClick.invoke(firstValue, secondValue)
                    // Selection is reported before the picker is dismissed.
                    timePicker.onDismissRequest.invoke()
                }
                return Unit
            }
            18 -> {
                val viewModel = ᴵ as ChallengeResultViewModel
                val record = ᵎ as ChallengeRecord
                val flawlessVictory = ᵔ as QuizChallengeResult.FlawlessVictory
                TaskLauncher.launch(
                    viewModel.viewModelScope,
                    null,
                    null,
                    VictoryTask(viewModel, record, flawlessVictory, null), 3
                )
                return Unit
            }
            20 -> {
                val onShare = ᴵ as Function2<AppCompatActivity, ShareOption, *>
                val activity = ᵎ as Activity?
                val option = ᵔ as ShareOption
                onShare.invoke(activity as AppCompatActivity, option)
                return Unit
            }
            else -> throw IllegalArgumentException("No action for selector $ᐧ")
        }
    }
}
