/*
 * Resolves a formatted string resource for callers holding only a raw Composer.
 */
package app.resources

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

/** stringResource with format arguments, called the compiled way. */
@Suppress("UNCHECKED_CAST")
object ComposeStrings {
    @JvmStatic
    fun format(resId: Int, args: Array<Any?>, composer: Composer): String {
        val body: @Composable () -> String = { stringResource(resId, *(args as Array<Any>)) }
        // A composable lambda compiles to a (Composer, Int) function, so it is invoked directly.
        return (body as Function2<Composer, Int, String>).invoke(composer, 0)
    }
}
