package font

/** A span's font weight, unset where the style leaves it to the text's. */
typealias FontWeightRef = androidx.compose.ui.text.font.FontWeight?
