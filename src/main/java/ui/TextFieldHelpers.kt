package ui

import androidx.compose.runtime.Composer

/** A text field's decoration step: the inner text field is drawn, and the node opened for it is closed when [closeNode]. */
object TextFieldHelpers {
    @JvmStatic
    fun renderContent(changed: Int, innerTextField: Function2<*, *, *>, composer: Composer, closeNode: Boolean) {
        @Suppress("UNCHECKED_CAST")
        (innerTextField as Function2<Composer, Int, Any?>).invoke(composer, (changed shr 1) and 7)
        if (closeNode) composer.endNode()
    }
}
