package measure

import androidx.compose.ui.layout.ContentScale

/** Content scales under the name the compiled animations use. */
object ScaleModes {
    @JvmField val fit: ContentScale = ContentScale.Fit
}
