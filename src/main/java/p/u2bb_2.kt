package p

import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.core.view.WindowInsetsControllerCompat
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.Row

/**
 * androidx.core's WindowInsetsControllerCompat implementation base, R8-renamed: ʻᵢ sets light
 * status bars, ʻᵔ light navigation bars. Its per-API subclasses are u1d35u2be.*.
 */
open class u2bb_2(window: Window, host: u2bbu2c8.u2bf_2) {
    private val controller = WindowInsetsControllerCompat(window, host.view)

    fun ʻᵢ(light: Boolean) {
        controller.isAppearanceLightStatusBars = light
    }

    fun ʻᵔ(light: Boolean) {
        controller.isAppearanceLightNavigationBars = light
    }

    companion object {
        /**
         * Image(painter, null, modifier, alignment, contentScale, alpha) called the compiled way; bits
         * 2-4 of [default] default the alignment (Center), scale (Fit) and alpha (1).
         */
        @JvmStatic
        fun ˉˉ(painter: androidx.compose.ui.graphics.painter.Painter, modifier: androidx.compose.ui.Modifier?,
               alignment: androidx.compose.ui.Alignment?, contentScale: androidx.compose.ui.layout.ContentScale?,
               alpha: Float, composer: Composer, changed: Int, default: Int) {
            val body: @Composable () -> Unit = {
                androidx.compose.foundation.Image(
                    painter, null, modifier ?: androidx.compose.ui.Modifier,
                    if (default and 4 != 0 || alignment == null) androidx.compose.ui.Alignment.Center else alignment,
                    if (default and 8 != 0 || contentScale == null) androidx.compose.ui.layout.ContentScale.Fit else contentScale,
                    if (default and 16 != 0) 1f else alpha,
                )
            }
            @Suppress("UNCHECKED_CAST")
            (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
        }

        /**
         * Glance Row(modifier, horizontalAlignment, verticalAlignment) { content }, called the compiled
         * way; the alignments are Glance's ints (horizontal 0 Start, 1 CenterHorizontally, 2 End;
         * vertical 0 Top, 1 CenterVertically, 2 Bottom).
         */
        @JvmStatic
        fun ˈˈ(modifier: GlanceModifier?, horizontal: Int, vertical: Int, content: Function3<Any?, Composer, Int, Any?>,
               composer: Composer, changed: Int) {
            val h = when (horizontal) {
                1 -> Alignment.CenterHorizontally
                2 -> Alignment.End
                else -> Alignment.Start
            }
            val v = when (vertical) {
                1 -> Alignment.CenterVertically
                2 -> Alignment.Bottom
                else -> Alignment.Top
            }
            val body: @Composable () -> Unit = {
                Row(modifier ?: GlanceModifier, h, v) { content.invoke(this, currentComposer, 0) }
            }
            @Suppress("UNCHECKED_CAST")
            (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
        }
    }
}
