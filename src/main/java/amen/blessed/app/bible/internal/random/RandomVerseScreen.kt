package amen.blessed.app.bible.internal.random

import amen.blessed.app.bible.internal.BibleToasts
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import randomverse.RandomVerseAction
import randomverse.RandomVerseViewModel

/** The random verse page of the activity's view model, with its toasts; taps go to [onAction]. */
@Composable
fun RandomVerseScreen(onAction: (RandomVerseAction) -> Unit) {
    val viewModel: RandomVerseViewModel = viewModel()
    verses.RandomVerseScreen.Content(viewModel.verseState.value, onAction)
    BibleToasts(viewModel.messages)
}
