package amen.blessed.app.prayer.internal.blessing.main.logic

/**
 * The other-option state's copy with defaults, called the compiled way: a set bit of [mask] keeps
 * that parameter's current value (bit 0 expanded, 2 input, 4 the input callback).
 */
internal object OtherOptionViewState {
    fun copy(
        state: DailyBlessingOtherOptionViewState,
        expanded: Boolean,
        input: String?,
        onInputChanged: ((String) -> Unit)?,
        mask: Int,
    ): DailyBlessingOtherOptionViewState = state.copy(
        expanded = if (mask and 1 != 0) state.expanded else expanded,
        input = if (mask and 4 != 0 || input == null) state.input else input,
        onInputChanged = if (mask and 16 != 0 || onInputChanged == null) state.onInputChanged else onInputChanged,
    )
}
