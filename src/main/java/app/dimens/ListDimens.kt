package app.dimens

import androidx.compose.ui.unit.dp

/** Sizes shared by the room lists' rows. */
object ListDimens {
    /** Height of the loading row and of the end-of-list row that replaces it, so the list keeps its height. */
    val loadingItemHeight = 60.dp
}
