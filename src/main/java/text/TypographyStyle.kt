package text

/** A text style of the app's typography. */
typealias TypographyStyle = androidx.compose.ui.text.TextStyle

/** The style's character part (TextStyle.toSpanStyle). */
val TypographyStyle.span: SpanStyleSpec get() = toSpanStyle()
