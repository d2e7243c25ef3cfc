package app.compose.modifier

import androidx.compose.ui.Alignment

/** Compose Alignment values under the names the layout code reads. */
object Alignments {
    @JvmField val centerHorizontally = Alignment.CenterHorizontally
}
