package highlightdialog

import app.bible.BibleHighlightColor

/**
 * The highlight colour dialog: the colours to pick from, the one now chosen, what a pick and a
 * dismissal do.
 */
data class HighlightDialogState(
    val visible: Boolean,
    val selectedColor: String?,
    val colors: List<BibleHighlightColor>,
    val onSelectColor: (String) -> Unit,
    val onDismissRequest: () -> Unit,
)
