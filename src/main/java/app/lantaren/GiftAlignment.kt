package app.lantaren

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Where a gift's video animation plays: centred, along the bottom edge, or over the whole page.
 */
enum class GiftAlignment {
    AlignmentCenter,
    AlignmentBottom,
    FillMaxSize;

    /** Where the video sits in the page: along the bottom edge, else centred. */
    val alignment: Alignment get() = if (this == AlignmentBottom) Alignment.BottomCenter else Alignment.Center

    /** The video's size: the whole page, else the page's width. */
    val modifier: Modifier get() = if (this == FillMaxSize) Modifier.fillMaxSize() else Modifier.fillMaxWidth()
}
