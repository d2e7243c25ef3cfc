package app.player.media

import androidx.compose.runtime.Composable

/** A dialog's option row: its label, marked when selected; a tap selects it. */
@Composable
fun selectableRow(label: String, selected: Boolean, onSelect: () -> Unit) {
    OptionRow(text = label, selected = selected, onClick = onSelect)
}
