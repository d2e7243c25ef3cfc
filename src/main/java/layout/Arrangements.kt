/*
 * Static Arrangement values for Java callers, with several aliases for one value: ROW_ARRANGEMENT,
 * START and start are all Arrangement.Start, and TOP, Top, top and verticalDefault are all
 * Arrangement.Top.
 */
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Compose Arrangement values under the names the layout code reads. */
object Arrangements {
    @JvmField val ROW_ARRANGEMENT = Arrangement.Start
    @JvmField val START = Arrangement.Start
    @JvmField val TOP = Arrangement.Top
    @JvmField val Top = Arrangement.Top
    /**
     * Puts equal gaps only between children, none at the ends.
     */
    @JvmField val spaced = Arrangement.SpaceBetween
    @JvmField val start = Arrangement.Start
    @JvmField val top = Arrangement.Top
    @JvmField val verticalDefault = Arrangement.Top
    @JvmStatic @JvmName("spacedByDp") fun spacedBy(space: Dp): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)
    @JvmStatic fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
