/*
 * Three entry points, each running a composable lambda with the caller's Composer and change
 * flags, which pass through as given.
 */
package player

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** The player's panel, controls and sheet contents composed the compiled way. */
object PlayerScreens {
    @JvmStatic
    fun panelContent(content: ComposableLambda, composer: Composer, changed: Int) {
        // Nothing is added around the content; panel, controls and sheet differ only in name.
        content.invoke(composer, changed)
    }

    @JvmStatic
    fun controlsContent(content: ComposableLambda, composer: Composer, changed: Int) {
        content.invoke(composer, changed)
    }

    @JvmStatic
    fun sheetContent(content: ComposableLambda, composer: Composer, changed: Int) {
        content.invoke(composer, changed)
    }
}
