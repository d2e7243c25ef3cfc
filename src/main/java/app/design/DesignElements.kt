/*
 * Entry points for shared design elements called the compiled way. The divider builds an
 * AppDivider inside a composable lambda and picks which of thickness and color to pass from the
 * default mask; clickable wraps a click callback.
 */
package app.design

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.AppDivider

/** The app's divider called the compiled way, and a plain click modifier. */
object DesignElements {
    /** [default] bit 0: default thickness, bit 1: default color, bit 2: no modifier. */
    @JvmStatic fun divider(thickness: Float, changed: Int, default: Int, color: Long, composer: Composer, modifier: Modifier?) {
        val body: @Composable () -> Unit = {
            val m = if (default and 4 != 0 || modifier == null) Modifier else modifier
            when {
                // Mask 3 defaults both, so only the modifier goes through; mask 1 passes only the
                // color, and mask 2 only the thickness.
                default and 3 == 3 -> AppDivider(m)
                default and 1 != 0 -> AppDivider(m, color = Color(color.toULong()))
                default and 2 != 0 -> AppDivider(m, thickness = thickness.dp)
                else -> AppDivider(m, thickness.dp, Color(color.toULong()))
            }
        }
        // Runs the lambda through its compiled signature, keeping only bit 0 of changed.
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    @JvmStatic fun clickable(modifier: Modifier, onClick: () -> Any?): Modifier = modifier.clickable { onClick() }
}
