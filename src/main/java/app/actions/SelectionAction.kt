package app.actions

import androidx.compose.runtime.State
import app.chat.ui2.DurationPickerBottomDialogViewState

/**
 * A picker's confirm; [kind] picks it. Kind 18: the duration picker hands the selected option's value
 * (the second of its label/hours pair) to its onConfirmClick.
 */
class SelectionAction(private val kind: Int, private val receiver: Any, private val selection: State<*>) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        18 -> {
            val selected = selection.value as Pair<*, *>
            (receiver as DurationPickerBottomDialogViewState).onConfirmClick.invoke(selected.second)
        }
        else -> throw IllegalArgumentException("SelectionAction kind $kind")
    }
}
