package app.layouts

import androidx.compose.foundation.layout.Arrangement

/** Compose Arrangement values under the names the layout code reads. */
object AlignmentDefaults {
    @JvmField val start = Arrangement.Start
    @JvmField val top = Arrangement.Top
}
