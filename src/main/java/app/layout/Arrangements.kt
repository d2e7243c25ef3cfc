/*
 * Exposes Compose Arrangement values and spacedBy factories as JVM statics; columnArrangement and
 * rowArrangement are the same values as Top and Start.
 */
package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Compose Arrangement values under the names the layout code reads. */
object Arrangements {
    @JvmField val Start = Arrangement.Start
    @JvmField val Top = Arrangement.Top
    @JvmField val columnArrangement = Arrangement.Top
    @JvmField val rowArrangement = Arrangement.Start
    /**
     * JvmName keeps this apart from the Float overload, since Dp is a Float value class and both
     * would otherwise share one JVM signature.
     */
    @JvmStatic @JvmName("spacedByDp") fun spacedBy(space: Dp): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)
    @JvmStatic fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
