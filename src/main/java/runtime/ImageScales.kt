package runtime

import androidx.compose.ui.layout.ContentScale

/** How remote images fill their box: avatars are cropped to it. */
object ImageScales {
    @JvmField val avatar: ContentScale = ContentScale.Crop
}
