package amen.blessed.app.bible.internal.highlights

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import app.dialog2.AppComponents
import highlights.HighlightEvent
import highlights.HighlightsViewModel
import palette.PaletteWidgets

/** The highlights page of the activity's view model, with its colour and delete dialogs; taps go to [onAction]. */
@Composable
fun HighlightsScreen(onAction: (HighlightEvent) -> Unit) {
    val viewModel: HighlightsViewModel = viewModel()
    highlights.HighlightsScreen.Content(viewModel.uiState.value, onAction)
    PaletteWidgets.PaletteDialog(viewModel.highlightDialogState.value)
    AppComponents.ExpandableTextWithState(viewModel.deleteHighlightsDialogState.value)
}
