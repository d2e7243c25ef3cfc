package app.ui2

import androidx.compose.ui.Alignment

/** Compose Alignment values under the names the layout code reads. */
object AlignmentDefaults {
    @JvmField val CENTER = Alignment.Center
}
