package app.chat.actions

import app.chat.ui2.DurationPickerBottomDialogViewState

/** A dialog's button action; [kind] picks it. Kind 2: the duration picker's close (its onDismissRequest). */
class DialogAction(private val receiver: Any, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        2 -> (receiver as DurationPickerBottomDialogViewState).onDismissRequest.invoke()
        else -> throw IllegalArgumentException("DialogAction kind $kind")
    }
}
