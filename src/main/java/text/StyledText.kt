package text

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

/** AnnotatedString(text, spanStyle) under the name compiled code uses. */
object StyledText {
    @JvmStatic
    fun styled(text: String, style: SpanStyle): AnnotatedString = AnnotatedString(text, style)
}
