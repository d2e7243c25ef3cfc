package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.launcher.invokeComposable
import bible.BibleAction

/** A line of [text] that runs [onText] when tapped, with a button [actionText] that runs [onAction]. */
fun TextWithActions(
    modifier: Modifier, text: String, actionText: String, onText: BibleAction, onAction: BibleAction,
    composer: Composer, changed: Int,
) = invokeComposable({
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Text(text, Modifier.weight(1f).clickable(onClick = onText))
        TextButton(onAction) { Text(actionText) }
    }
}, composer, changed)
