package app.ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.times
import androidx.glance.GlanceModifier
import androidx.glance.background
import androidx.glance.layout.Box
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.height
import androidx.glance.layout.width

// 先用 Spacer 偏移到第 startIndex 项，再绘制横跨 count 项的高亮条
@Composable
fun WidgetHighlightRow(itemSize: Dp, spacing: Dp, startIndex: Int, offset: Dp, count: Int) {
    Row {
        // Offset to item startIndex. For example, itemSize 20dp, spacing 4dp and startIndex 2 give
        // 2 × 24 + offset = 48dp + offset.
        Spacer(GlanceModifier.width((itemSize + spacing) * startIndex + offset))
        // The width reduces to (count − 1) × (itemSize + spacing). With count 3 that is 48dp, from
        // the first item's start to the last item's start. A count of 1 gives zero width.
        Box(
            GlanceModifier.width(spacing * (count - 1) + count * itemSize - itemSize)
                .height(itemSize)
                .background(Color(0xFFFFB461))
        ) {}
    }
}
