package font

/** A span's font family, unset where the style leaves it to the text's. */
typealias FontFamilyRef = androidx.compose.ui.text.font.FontFamily?
