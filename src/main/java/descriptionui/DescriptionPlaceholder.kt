/*
 * Draws three rounded bars in the theme's placeholder colour while a text block loads; loading
 * runs PlaceholderLines through the caller's composer.
 */
package descriptionui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.dialog2.AppTheme

/** The grey lines shown while a text block loads, called the compiled way (composer, changed). */
object DescriptionPlaceholder {
    @JvmStatic
    fun loading(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { PlaceholderLines() }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    @Composable
    fun PlaceholderLines() {
        // The theme colour's value is read as an unsigned packed colour to build a Color.
        val color = Color(AppTheme.colors.placeholder.value.toULong())
        Column(Modifier.fillMaxWidth().padding(8.dp)) {
            // Widths of 1, 1 and 0.6 make the last bar shorter. Each bar is 14 dp tall with 4 dp
            // above and below, so the block is 3 × 22 + 16 = 82 dp high.
            for (fraction in floatArrayOf(1f, 1f, 0.6f)) {
                Box(
                    Modifier.padding(vertical = 4.dp).fillMaxWidth(fraction).height(14.dp)
                        .background(color, RoundedCornerShape(4.dp))
                )
            }
        }
    }
}
