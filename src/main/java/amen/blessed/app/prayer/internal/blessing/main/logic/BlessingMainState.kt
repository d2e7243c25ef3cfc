package amen.blessed.app.prayer.internal.blessing.main.logic

/**
 * The question page state's copy with defaults, called the compiled way: a set bit of [mask] keeps
 * that parameter's current value (bit 5 the selected index, 7 the other option, 8 the continue
 * button); the first value argument stands for the leading parameters, all kept.
 */
internal object BlessingMainState {
    fun copy(
        state: DailyBlessingQuestionPageViewState,
        @Suppress("UNUSED_PARAMETER") leading: Any?,
        selectedOptionIndex: Int,
        otherOptionViewState: DailyBlessingOtherOptionViewState,
        continueButtonEnabled: Boolean,
        mask: Int,
    ): DailyBlessingQuestionPageViewState = state.copy(
        selectedOptionIndex = if (mask and (1 shl 5) != 0) state.selectedOptionIndex else selectedOptionIndex,
        otherOptionViewState = if (mask and (1 shl 7) != 0) state.otherOptionViewState else otherOptionViewState,
        continueButtonEnabled = if (mask and (1 shl 8) != 0) state.continueButtonEnabled else continueButtonEnabled,
    )
}
