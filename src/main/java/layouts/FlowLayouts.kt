/*
 * Lays content out in a Compose FlowRow, first turning the default mask into concrete overflow,
 * per-row and line limits, then running the untyped content inside the row's scope.
 */
package layouts

import app.composition.ComposableBlock
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowOverflow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** FlowRow called the compiled way: default bits 3, 4 and 5 leave maxItemsInEachRow and maxLines unbounded. */
object FlowLayouts {
    @OptIn(ExperimentalLayoutApi::class)
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    @JvmStatic
    fun flowRow(
        modifier: Modifier?,
        horizontalArrangement: Arrangement.Horizontal,
        verticalArrangement: Arrangement.Vertical,
        overflow: Any?,
        maxItemsInEachRow: Int,
        maxLines: Int,
        content: Any,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        // With default 0x18, items becomes Int.MAX_VALUE and overflow Clip, while maxLines is
        // still taken from the argument since 0x20 is clear.
        val items = if (default and 0x10 != 0) Int.MAX_VALUE else maxItemsInEachRow
        val lines = if (default and 0x20 != 0) Int.MAX_VALUE else maxLines
        // A composable lambda also takes the Composer and a changed mask, so it is invoked below
        // as a two-argument function, passing only the lowest bit of changed.
        val body: @Composable () -> Unit = {
            FlowRow(
                modifier = modifier ?: Modifier,
                horizontalArrangement = horizontalArrangement,
                verticalArrangement = verticalArrangement,
                maxItemsInEachRow = items,
                overflow = if (default and 0x8 != 0) FlowRowOverflow.Clip else (overflow as? FlowRowOverflow) ?: FlowRowOverflow.Clip,
                maxLines = lines,
            ) {
                // content is wrapped as ComposableBlock and called with this FlowRowScope
                // receiver, the current composer and a changed mask of 0.
                ComposableBlock<Function3<FlowRowScope, Composer, Int, Any?>>(content).invoke(this, currentComposer, 0)
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
