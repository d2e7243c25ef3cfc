/*
 * Holds the expanded flag, text input, length limit and callbacks for an input option.
 */
package amen.blessed.app.prayer.internal.blessing.main.logic

data class DailyBlessingOtherOptionViewState(
    val expanded: Boolean,
    val onRequestInput: () -> Unit,
    val input: String,
    val maxLength: Int,
    val onInputChanged: (String) -> Unit,
)
