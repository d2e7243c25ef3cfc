/*
 * Wraps Compose's Layout so that a caller holding a composer can emit a custom layout.
 */
package measure

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout

/** Compose's Layout called the compiled way: modifier, content, measure policy, composer, changed. */
object LayoutHelpers {
    @JvmStatic
    fun layout(
        modifier: Modifier,
        content: Function2<Composer, Int, Unit>,
        measurePolicy: androidx.compose.ui.layout.MeasurePolicy,
        composer: Composer,
        changed: Int,
    ) {
        // The caller's content is adapted into a no-argument composable that invokes it with
        // changed 0. measurePolicy decides how the children are measured and placed.
        val body: @Composable () -> Unit = { Layout({ content.invoke(currentComposer, 0) }, modifier, measurePolicy) }
        // Only the lowest bit of changed is passed, since the lambda takes no arguments.
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
