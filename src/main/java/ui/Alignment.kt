/*
 * Compose Alignment constants as Java static fields, several under two names.
 */
package ui

import androidx.compose.ui.Alignment

/** Compose Alignment values under the names the layout code reads. */
object Alignment {
    /**
     * Center and center are one object, as are the other capitalised and lower-case pairs.
     */
    @JvmField val Center = Alignment.Center
    @JvmField val CenterHorizontally = Alignment.CenterHorizontally
    @JvmField val TopStart = Alignment.TopStart
    @JvmField val center = Alignment.Center
    @JvmField val centerEnd = Alignment.CenterEnd
    @JvmField val centerHorizontally = Alignment.CenterHorizontally
    @JvmField val topStart = Alignment.TopStart
    /**
     * A vertical-only alignment, like centerHorizontally is horizontal-only.
     */
    @JvmField val verticalCenter = Alignment.CenterVertically
}
