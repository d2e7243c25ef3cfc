/*
 * Shows a compiled composable lambda inside a Box through invokeComposable.
 */
package lambdabox

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import app.launcher.invokeComposable
import mutable.ComposeLambda

/** A compiled composable lambda shown in a Box. */
object LambdaBoxes {
    @JvmStatic
    fun ComposeLambdaBox(content: ComposeLambda, composer: Composer, changed: Int) = invokeComposable({
        // The content receives the composer current inside the Box and a changed value of 1.
        Box { content.invoke(androidx.compose.runtime.currentComposer, 1) }
    }, composer, changed)
}
