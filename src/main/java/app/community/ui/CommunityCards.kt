@file:JvmName("CommunityCards")
package app.community.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import app.comment.state.ReferenceAdapter

/** The card of [target]: a tap opens or closes its details. */
@Composable
fun ToggleCard(target: ReferenceAdapter) {
    var open by remember(target) { mutableStateOf(false) }
    Card(Modifier.padding(8.dp).clickable { open = !open }) {
        Column(Modifier.padding(12.dp)) {
            Text(target.toString())
            if (open) Text(target.javaClass.simpleName)
        }
    }
}

/** The card of [target] in a popup over the screen; a tap outside closes it. */
@Composable
fun PopupCard(target: ReferenceAdapter) {
    var shown by remember(target) { mutableStateOf(true) }
    if (shown) Popup(onDismissRequest = { shown = false }) { ToggleCard(target) }
}
