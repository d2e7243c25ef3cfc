package fields

import androidx.compose.runtime.Composer

/** Draws a text field's inner field (the decoration box's innerTextField) in the caller's composition. */
object InnerFieldHost {
    @JvmStatic
    fun render(changed: Int, innerTextField: (Any?, Any?) -> Any?, composer: Composer, node: Boolean) {
        innerTextField(composer, changed shr 1 and 1)
    }
}
