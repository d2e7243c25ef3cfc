/*
 * Static Arrangement values for Java callers; the Float overloads read the number as dp, so
 * spacedBy(8f) gives the same arrangement as spacedBy(8.dp).
 */
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Compose Arrangement values under the names the layout code reads. */
object Arrangement2 {
    @JvmField val center = Arrangement.Center
    @JvmField val top = Arrangement.Top
    /**
     * JvmName gives this Dp overload a plain JVM name apart from the Float one.
     */
    @JvmStatic @JvmName("spacedByDp") fun spacedBy(space: Dp): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)
    @JvmStatic fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
    @JvmStatic fun spacedBy(space: Float, alignment: Alignment.Vertical): Arrangement.Vertical = Arrangement.spacedBy(space.dp, alignment)
}
