package measure

import androidx.compose.ui.layout.ContentScale

/** Content scales by the names compiled code uses. */
object ContentScales {
    @JvmField val fit: ContentScale = ContentScale.Fit

    /** The animations' default scale (Fit). */
    @JvmField val standard: ContentScale = ContentScale.Fit
}
