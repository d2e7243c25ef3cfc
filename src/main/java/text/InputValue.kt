package text

/** Compose's TextFieldValue under the name the search page's actions use. */
typealias InputValue = androidx.compose.ui.text.input.TextFieldValue
