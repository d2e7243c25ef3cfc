package app.ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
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

/**
 * One highlight bar as a RowScope content lambda, as the widget's layout lambdas pass it: items of
 * [itemSize] dp [spacing] dp apart, from item [startIndex] (moved by [offset] dp) over [count] items.
 */
class WidgetRowSpacing(
    private val itemSize: Float,
    private val spacing: Float,
    private val startIndex: Int,
    private val offset: Float,
    private val count: Int,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { WidgetHighlightRow(itemSize.dp, spacing.dp, startIndex, offset.dp, count) }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
