/*
 * Holds two observable Compose states for a loading dialog. show makes it visible and
 * non-cancelable, and hide clears only visibility, leaving cancelable as it was.
 */
package app.dialog2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

data class LoadingDialogViewState(
    val visible: MutableState<Boolean>,
    val cancelable: MutableState<Boolean>
) {

    companion object {
        @JvmStatic
        fun show(state: LoadingDialogViewState) {
            state.apply {
                cancelable.value = false
                visible.value = true
            }
        }
    }

    /**
     * Both states start false, so a new dialog is hidden.
     */
    constructor() : this(mutableStateOf(false), mutableStateOf(false))

    fun hide() {
        visible.value = false
    }
}
