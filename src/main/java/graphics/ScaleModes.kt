package graphics

import androidx.compose.ui.layout.ContentScale

/** How an image scales to its bounds. */
object ScaleModes {
    @JvmField
    val crop: ContentScale = ContentScale.Crop
}
