package editing

/** An input bar's text and selection. */
typealias InputState = androidx.compose.ui.text.input.TextFieldValue
