/*
 * Forwards to Compose's brush border so that callers can reach it as a static method.
 */
package borders

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** Modifier.border with a brush (androidx.compose.foundation.border). */
object BorderModifiers {
    /**
     * Returns a new modifier chained onto the one given.
     */
    @JvmStatic
    fun border(modifier: Modifier, width: Dp, brush: Brush, shape: Shape): Modifier = modifier.border(width, brush, shape)
}
