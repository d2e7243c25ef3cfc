package appui

import androidx.compose.runtime.State

/** A loading overlay: shown over a page until [done] turns true; back is held while it shows. */
class LoadingOverlayState(val done: State<Boolean>)
