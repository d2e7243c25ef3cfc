/*
 * Builds fixed-width modifiers from plain dp numbers.
 */
package sizes

import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Modifier.width(n.dp) */
object Widths {
    /**
     * width(24) gives a Modifier that is 24 dp wide.
     */
    @JvmStatic fun width(value: Int): Modifier = Modifier.width(value.dp)
}
