package app.room.editor

import androidx.compose.runtime.State

/**
 * Adds a focus callback, errorHint and visibleError state to the InputText fields.
 */
data class FormInput(
    val enable: State<Boolean>,
    val value: State<String>,
    val onValueChange: (String) -> Unit,
    val onFocusChanged: (Boolean) -> Unit,
    val maxLines: Int,
    val title: String,
    val hint: String,
    val errorHint: String,
    val visibleError: State<Boolean>
)
