package amen.blessed.app.prayer.internal.blessing.main.logic

import ranking.RankingList

/**
 * Immutable page state; both click callbacks are supplied by the caller, and onClickOption
 * receives an index into options.
 */
internal data class DailyBlessingQuestionPageViewState(
    val aiQuestion: RankingList,
    val aiQuestionVisible: RankingList,
    val localQuestion: String,
    val localQuestionVisible: RankingList,
    val options: List<Any>,
    val selectedOptionIndex: Int,
    val onClickOption: (Int) -> Unit,
    val otherOptionViewState: DailyBlessingOtherOptionViewState,
    val continueButtonEnabled: Boolean,
    val onClickContinue: () -> Unit,
) {
    companion object {
        /**
         * The compiled copy with defaults: a set bit of [mask] keeps that parameter's current
         * value (bit 2 the local question, 5 the selected index, 7 the other option, 8 the
         * continue button); the greeting task passes 1019, which replaces only the question.
         */
        fun copyWith(
            state: DailyBlessingQuestionPageViewState,
            localQuestion: String,
            selectedOptionIndex: Int,
            otherOptionViewState: DailyBlessingOtherOptionViewState?,
            continueButtonEnabled: Boolean,
            mask: Int,
        ) = state.copy(
            localQuestion = if (mask and (1 shl 2) != 0) state.localQuestion else localQuestion,
            selectedOptionIndex = if (mask and (1 shl 5) != 0) state.selectedOptionIndex else selectedOptionIndex,
            otherOptionViewState = if (mask and (1 shl 7) != 0 || otherOptionViewState == null) state.otherOptionViewState else otherOptionViewState,
            continueButtonEnabled = if (mask and (1 shl 8) != 0) state.continueButtonEnabled else continueButtonEnabled,
        )
    }
}
