package app.ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.glance.layout.Row
import app.streak.StreakDay

@Composable
fun WidgetDateTipsRow(
    widgetItems: List<StreakDay>,
    layout: ContentLayout,
    itemSize: Dp,
    spacing: Dp,
) {
    // Uses the same itemSize and spacing as WidgetItemRow, so each date tip sits above its block.
    Row {
        widgetItems.forEachIndexed { index, item ->
            layout.TitledText(
                itemSize,
                item.dateTips,
            )
            // A gap goes only between items, so n items take n × itemSize + (n − 1) × spacing. An
            // empty list draws an empty Row.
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
            // Gaps only between blocks, matching WidgetDateTipsRow column for column.
            if (index != widgetItems.size - 1) {
                layout.SpacingBox(spacing)
            }
        }
    }
}
