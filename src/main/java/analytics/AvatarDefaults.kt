package analytics

import androidx.compose.ui.layout.ContentScale

/** How the room cards scale an avatar image. */
object AvatarDefaults {
    @JvmField val fit: ContentScale = ContentScale.Fit
}
