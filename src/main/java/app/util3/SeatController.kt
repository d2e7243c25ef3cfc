/*
 * Shows a comment panel: the content text, which runs onClick when tapped, and beneath it a text
 * field with a send button that posts through commentAdd. show is for callers that hold a Composer
 * and change flags themselves. It wraps CommentPanel in a composable lambda and invokes that
 * lambda as a Function2 of composer and flags.
 */
package app.util3

import amen.blessed.app.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.noRippleClickable
import app.dialog2.AppTheme

/** The comment panel's body, called the compiled way: the [content] (tapping it runs [onClick]) and a line to post a comment with [commentAdd]. */
@Suppress("UNCHECKED_CAST")
object SeatController {
    @JvmStatic
    fun show(content: String, onClick: () -> Unit, commentAdd: (String) -> Unit, composer: Composer, changed: Int) {
        // Only the lowest bit of changed is handed to the lambda.
        val body: @Composable () -> Unit = { CommentPanel(content, onClick, commentAdd) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    @Composable
    fun CommentPanel(content: String, onClick: () -> Unit, commentAdd: (String) -> Unit) {
        Column(Modifier.fillMaxWidth()) {
            Text(content, Modifier.noRippleClickable(onClick), color = AppTheme.colors.textPrimary.color)
            // The typed text is remembered inside the panel. It survives recomposition but starts
            // empty again when the panel re-enters the composition.
            var text by remember { mutableStateOf("") }
            Row(Modifier.fillMaxWidth().padding(top = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the field whatever width the send button leaves.
                OutlinedTextField(text, { text = it }, Modifier.weight(1f))
                // The field is cleared on every tap, but commentAdd runs only for non-blank text:
                // "  " posts nothing and leaves the field empty.
                TextButton({ if (text.isNotBlank()) commentAdd(text); text = "" }) { Text(stringResource(R.string.send)) }
            }
        }
    }
}
