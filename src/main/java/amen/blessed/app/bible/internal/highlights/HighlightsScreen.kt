package amen.blessed.app.bible.internal.highlights

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.ActivityScreenContent
import highlights.HighlightEvent

/** The highlights page with its colour and delete dialogs and its toasts, as the first commit's compiled content draws it (ActivityScreenContent 11); its taps go to the view model. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun HighlightsScreen(onAction: (HighlightEvent) -> Unit) {
    ActivityScreenContent(LocalContext.current as BibleHighlightsActivity, 11).invoke(currentComposer, 0)
}
