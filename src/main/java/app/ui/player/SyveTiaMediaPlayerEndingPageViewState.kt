/*
 * Carries the ending page's title and text, its today and amen flags, and the amen and share
 * callbacks.
 */
package app.ui.player

import callbacks.ActionCallback
import callbacks.Callback

data class SyveTiaMediaPlayerEndingPageViewState(
    val title: String,
    val content: String,
    val isTodayVerse: Boolean,
    val verseAmened: Boolean,
    val onClickAmen: Callback,
    val onClickShare: ActionCallback
)
