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
