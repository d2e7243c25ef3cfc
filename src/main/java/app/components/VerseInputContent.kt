/*
 * A full-width text field bound to VerseInputState.text: each edit is written back to the state,
 * and the field reads its value from there.
 */
package app.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.flow.verseInputDecorationBox
import app.input.VerseInputState

/** The verse input panel's field, showing the hint while nothing is typed. */
@Composable
fun VerseInputContent(state: VerseInputState) {
    // Height comes before padding in the chain, so the 16 dp inset sits inside the 120 dp box
    // rather than adding to it.
    BasicTextField(
        value = state.text,
        onValueChange = { state.text = it },
        modifier = Modifier.fillMaxWidth().height(120.dp).padding(16.dp),
        decorationBox = verseInputDecorationBox(state),
    )
}
