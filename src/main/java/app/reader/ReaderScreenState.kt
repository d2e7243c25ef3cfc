package app.reader

import androidx.compose.foundation.pager.PagerState

/** A reader page's state: [controller] is its pager, null before the pages are laid out. */
class ReaderScreenState(val controller: PagerState?)
