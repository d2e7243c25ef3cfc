package app.room.editor

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusState

/**
 * Adds a focus callback, errorMessage and error state to the InputText fields.
 */
data class FormInput(
    val enable: State<Boolean>,
    val value: State<String>,
    val onValueChange: (String) -> Unit,
    val onFocusChanged: (FocusState) -> Unit,
    val maxLine: Int,
    val title: String,
    val placeHolder: String,
    val errorMessage: String,
    val error: State<Boolean>
)
