/*
 * Lays out a row of Glance cells, one per streak day. WidgetDateTipsRow draws each day's dateTips,
 * and WidgetItemRow draws its clocked and grace-day state through the given ContentLayout. Both
 * put a SpacingBox between neighbouring cells but none after the last. The WidgetItemRow class
 * wraps the second row as a Function3 content lambda, filtering an untyped list down to streak
 * days and turning float sizes into dp.
 */
package app.ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.glance.layout.Row
import app.streak.StreakTrackerDay as StreakDay

@Composable
fun WidgetDateTipsRow(
    widgetItems: List<StreakDay>,
    layout: ContentLayout,
    itemSize: Dp,
    spacing: Dp,
) {
    Row {
        widgetItems.forEachIndexed { index, item ->
            layout.TitledText(
                itemSize,
                item.dateTips,
            )
            // With 3 days this adds 2 spacers, so the row width is 3 × itemSize + 2 × spacing.
            if (index != widgetItems.size - 1) {
                layout.SpacingBox(spacing)
            }
        }
    }
}

@Composable
fun WidgetItemRow(
    widgetItems: List<StreakDay>,
    layout: ContentLayout,
    itemSize: Dp,
    spacing: Dp,
) {
    Row {
        widgetItems.forEachIndexed { index, item ->
            layout.ContentBlock(
                itemSize,
                item.isClocked,
                item.isGraceDay,
            )
            if (index != widgetItems.size - 1) {
                layout.SpacingBox(spacing)
            }
        }
    }
}

/**
 * The row of day squares as a RowScope content lambda, as the widget's layout lambdas pass it
 * ([variant] is the compiled lambda's number).
 */
class WidgetItemRow(
    private val days: ArrayList<*>,
    private val layout: ContentLayout,
    private val itemSize: Float,
    private val spacing: Float,
    variant: Int,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // Elements that are not streak days are dropped without error, so a mixed list yields a
        // shorter row.
        val items = days.filterIsInstance<StreakDay>()
        // The lambda captures the filtered list and the dp sizes, then is invoked directly with
        // the caller's composer.
        val body: @Composable () -> Unit = { WidgetItemRow(items, layout, itemSize.dp, spacing.dp) }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
