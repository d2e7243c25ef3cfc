/*
 * Wraps one AnnotatedString.Builder. pop closes styles back to the index that push returned, and
 * build snapshots the text so far.
 */
package text

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

/** AnnotatedString.Builder as compiled code calls it. */
class StyledTextBuilder {
    private val builder = AnnotatedString.Builder()

    fun push(style: SpanStyle): Int = builder.pushStyle(style)

    fun pop(index: Int) = builder.pop(index)

    fun append(text: String) = builder.append(text)

    fun build(): AnnotatedString = builder.toAnnotatedString()
}
