package search

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import app.ads.adapter.BibleDatabaseHolder
import app.ads.adapter.BibleVerseDetail
import app.bible.BibleVerseRange
import app.bible.ActionFunctionRef
import app.launch.AppPreferences
import app.model.BibleSearchHistory
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The search field: its text and whether it has the focus. */
data class SearchBarState(val query: TextFieldValue, val isFocus: Boolean)

/** Which part of the bible is searched. */
enum class SearchFilter { All, OldTestament, NewTestament }

/** The filter sheet: shown or not, and the filter picked. */
data class SearchOptionsState(val isVisible: Boolean, val filter: SearchFilter)

/** The words searched before, newest first. */
data class SearchHistoryState(val histories: List<String>)

/** The "clear the search history?" dialog. */
data class ClearHistoryDialogState(val isVisible: Boolean, val onSure: () -> Any?, val onDismiss: () -> Any?)

/** A found verse with its reference. */
data class SearchResult(val verse: BibleVerseDetail, val title: String)

/** The search's outcome: none run yet, running, or the verses found for [query]. */
sealed interface SearchResultsState {
    data object Idle : SearchResultsState

    data object Searching : SearchResultsState

    data class Found(val query: String, val results: List<SearchResult>) : SearchResultsState
}

/**
 * The bible search page's view model: a word search in the chosen translation's verses (the whole
 * bible or one testament), with the searched words kept as history.
 */
class BibleSearchViewModel : ViewModel() {
    val searchBarState = mutableStateOf(SearchBarState(TextFieldValue(""), true))
    val optionsState = mutableStateOf(SearchOptionsState(false, SearchFilter.All))
    val historyState = mutableStateOf(SearchHistoryState(emptyList()))
    val clearDialogState = mutableStateOf(ClearHistoryDialogState(false, {}, {}))
    val resultsState = mutableStateOf<SearchResultsState>(SearchResultsState.Idle)

    init {
        // The first commit's start (ActionFunctionRef case 20): the search history loaded as the suggestions.
        ActionFunctionRef(0, this, BibleSearchViewModel::class.java, "loadSuggestions", "loadSuggestions()V", 0, 20).invoke()
    }

    fun currentSearchBar(): SearchBarState = searchBarState.value

    fun currentOptions(): SearchOptionsState = optionsState.value

    fun onQueryChange(value: TextFieldValue) {
        searchBarState.value = currentSearchBar().copy(query = value)
        if (value.text.isBlank()) resultsState.value = SearchResultsState.Idle
    }

    fun onFocusChange(focused: Boolean) {
        if (currentSearchBar().isFocus != focused) searchBarState.value = currentSearchBar().copy(isFocus = focused)
    }

    /** The search history, as the suggestions below the field. */
    suspend fun loadSuggestions() {
        historyState.value = SearchHistoryState(AppPreferences.bibleSearchHistory?.words.orEmpty())
    }

    fun selectFilter(filter: SearchFilter) {
        optionsState.value = currentOptions().copy(isVisible = false, filter = filter)
        if (currentSearchBar().query.text.isNotBlank()) ActionFunctionRef(0, this, BibleSearchViewModel::class.java, "submitSearch", "submitSearch()V", 0, 23).invoke()
    }

    /** Searches the field's words; they go to the top of the history. */
    suspend fun submitSearch() {
        val query = currentSearchBar().query.text.trim()
        if (query.isEmpty()) return
        searchBarState.value = currentSearchBar().copy(isFocus = false)
        val history = listOf(query) + historyState.value.histories.filter { it != query }
        AppPreferences.bibleSearchHistory = BibleSearchHistory(history.take(HISTORY_SIZE))
        historyState.value = SearchHistoryState(history.take(HISTORY_SIZE))
        resultsState.value = SearchResultsState.Searching
        val verses = search(query, currentOptions().filter)
        resultsState.value = SearchResultsState.Found(query, verses.map {
            SearchResult(it, BibleVerseRange.format(it.chapterNo, it.verseNo, it.bookNo, it.bookNoAlias, ""))
        })
    }

    fun dismissClearSearchHistoryConfirmDialog() {
        clearDialogState.value = clearDialogState.value.copy(isVisible = false)
    }

    /**
     * The verses of the reader's translation containing [query], through its DAO's searches (the first commit's
     * queries): the whole bible, or one testament by its type (1 old, 2 new).
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun search(query: String, filter: SearchFilter): List<BibleVerseDetail> {
        val dao = BibleDatabaseHolder.currentDao()
        return suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            when (filter) {
                SearchFilter.All -> dao.loadHighlights(query, continuation)
                SearchFilter.OldTestament -> dao.loadNotes(query, 1, continuation)
                SearchFilter.NewTestament -> dao.loadNotes(query, 2, continuation)
            }
        } as List<BibleVerseDetail>
    }

    private companion object {
        const val HISTORY_SIZE = 10
    }
}
