package u640u2071

import androidx.compose.ui.layout.ContentScale

/** R8-renamed ContentScale companion: the scales the compiled code reads. */
object u674_2 {
    @JvmField
    val ʻ: ContentScale = ContentScale.Crop

    @JvmField
    val ʾ: ContentScale = ContentScale.FillWidth
}
