package input

import amen.blessed.app.R
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.launcher.invokeComposable
import androidx.compose.ui.text.input.TextFieldValue

/** A one-line input bar, as the compiled screens call it. */
object InputBars {
    /**
     * [input] in a text field showing [hint] while empty, each edit handed to [onInput]; a tap on the
     * field runs [onFocus], and the send button or the keyboard's done runs [onSend].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun inputBar(
        hint: String, input: TextFieldValue, onInput: Function1<*, *>, onFocus: () -> Unit, onSend: () -> Unit,
        composer: Composer, changed: Int,
    ) = invokeComposable({
        Row(verticalAlignment = Alignment.CenterVertically) {
            BasicTextField(
                input, onInput as (TextFieldValue) -> Unit, Modifier.weight(1f).clickable(onClick = onFocus),
                keyboardActions = KeyboardActions(onDone = { onSend() }),
                decorationBox = { field -> if (input.text.isEmpty()) Text(hint); field() },
            )
            TextButton(onSend) { Text(stringResource(R.string.send)) }
        }
    }, composer, changed)
}
