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
)
