package amen.blessed.app.verse.internal.collections

import androidx.compose.runtime.Composable
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.activity.VerseList
import app.prayer.PrayerViewModel
import app.prayer.SimpleVerse
import kotlinx.coroutines.flow.Flow
import repository.CollectionsRepository

/** The liked verses, page by page as the view model loads them; a click opens the verse. */
@Composable
fun VerseScreen(viewModel: PrayerViewModel, collections: CollectionsRepository, onVerseClick: (SimpleVerse) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    val verses = (viewModel.uiState14 as Flow<PagingData<SimpleVerse>>).collectAsLazyPagingItems()
    VerseList(verses, onVerseClick)
}
