package u674u2cb

import androidx.compose.ui.text.AnnotatedString

/**
 * R8-renamed AnnotatedString.Builder as the compiled code calls it: ˉ pushStyle, ʽ append, ˈ pop(index),
 * ˊ toAnnotatedString.
 */
class u2be_2 {
    private val builder = AnnotatedString.Builder()

    fun `ˉ`(style: u640u640_2): Int = builder.pushStyle(style.style)
    fun `ʽ`(text: String) = builder.append(text)
    fun `ˈ`(index: Int) = builder.pop(index)
    fun `ˊ`(): AnnotatedString = builder.toAnnotatedString()
}
