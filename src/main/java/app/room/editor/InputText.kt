/*
 * Holds the state, change handler and display settings for one text input.
 */
package app.room.editor

import androidx.compose.runtime.State

data class InputText(
    val enable: State<Boolean>,
    val text: State<String>,
    val onValueChange: (String) -> Any?,
    val maxLines: Int,
    val title: String,
    val hint: String,
)
