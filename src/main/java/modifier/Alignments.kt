package modifier

import androidx.compose.ui.Alignment

/** Compose Alignment values under the names the layout code reads. */
object Alignments {
    @JvmField val DEFAULT = Alignment.TopStart
    @JvmField val boxDefault = Alignment.TopStart
    @JvmField val end = Alignment.End
    @JvmField val start = Alignment.Start
    @JvmField val topStart = Alignment.TopStart
}
