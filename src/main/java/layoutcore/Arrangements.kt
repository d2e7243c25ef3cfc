/*
 * Compose's Start and Top arrangements and spacedBy gaps, as static members Java can read.
 */
package layoutcore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Compose Arrangement values under the names the layout code reads. */
object Arrangements {
    @JvmField val start = Arrangement.Start
    @JvmField val top = Arrangement.Top
    /**
     * Renamed because Dp is a Float on the JVM and would clash with spacedBy(Float).
     */
    @JvmStatic @JvmName("spacedByDp") fun spacedBy(space: Dp): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)
    @JvmStatic fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
