package textinput

import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/**
 * A TextFieldDecorator whose decoration is written the compiled way: decorate gets the inner field
 * as a (Composer, Int) function and the composer by hand.
 */
interface FieldDecorator : TextFieldDecorator {
    fun decorate(innerField: (Any?, Any?) -> Any?, composerApi: Composer, changed: Int)

    @Composable
    override fun Decoration(innerTextField: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        decorate(innerTextField as (Any?, Any?) -> Any?, currentComposer, 0)
    }
}
