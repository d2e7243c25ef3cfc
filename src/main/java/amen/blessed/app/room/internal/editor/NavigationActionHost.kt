package amen.blessed.app.room.internal.editor

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** The editor page's title-bar action (its text and what a tap does), once the page registers it. */
class NavigationActionHost {
    var text: String? by mutableStateOf(null)
        private set

    var onClick: () -> Unit by mutableStateOf({})
        private set

    fun registerAction(text: String, onClick: () -> Unit) {
        this.text = text
        this.onClick = onClick
    }
}
