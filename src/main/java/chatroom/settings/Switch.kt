/*
 * Groups one toggle's enabled and checked state with its change handler.
 */
package chatroom.settings

import androidx.compose.runtime.MutableState

data class Switch(
    val enabled: MutableState<Boolean>,
    val checked: MutableState<Boolean>,
    val onCheckedChange: (Boolean) -> Unit
)
