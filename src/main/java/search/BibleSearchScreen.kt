/*
 * Builds the bible search page from BibleSearchViewModel's state holders. The page has a top row
 * with back, the query field and a search button, then the testament filter, then a body chosen by
 * the results state, and a confirm dialog for clearing history. Each read of a state's value
 * subscribes the page, so a change in the view model recomposes the parts that read it. The
 * keyboard action, the trailing button and a history tap all search through the same
 * ActionFunctionRef case 23.
 */
package search

import ads.AdUtilsParams
import app.dispatch7.ActionDispatchLambda
import conversation.ConversationPinAction
import amen.blessed.app.R
import amen.blessed.app.bible.internal.BibleEmptyText
import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.bible.ActionFunctionRef
import app.bible.records.openInReader
import app.ui.composables.InsetLambda
import testament.TestamentFilterState
import app.dialog2.AppTheme

/**
 * The bible search page: the search field, the testament filter, the searched words before a
 * search, the verses found after one (a tap opens the reader there).
 */
@Composable
fun BibleSearchScreen() {
    // viewModel() ties the view model to the nearest ViewModelStoreOwner, so its state outlives
    // recomposition and configuration changes.
    val viewModel: BibleSearchViewModel = viewModel()
    // The safe cast gives null when the context is not an Activity, and back then does nothing.
    val activity = LocalContext.current as? Activity
    // The first commit's search (ActionFunctionRef case 23): the field's words searched in the view model's scope.
    val search = ActionFunctionRef(0, viewModel, BibleSearchViewModel::class.java, "submitSearch", "submitSearch()V", 0, 23)
    // Both states are read once per composition; a write to either one recomposes this function
    // with fresh values.
    val bar = viewModel.searchBarState.value
    val options = viewModel.optionsState.value
    // statusBarsPadding keeps the top row clear of the status bar, while the background fills the
    // whole page.
    Column(Modifier.fillMaxSize().background(AppTheme.colors.background.color).statusBarsPadding()) {
        Row(Modifier.fillMaxWidth().padding(end = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { activity?.finish() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = AppTheme.colors.text.color)
            }
            // onValueChange keeps the full TextFieldValue, selection included. Blanking the text
            // also resets the results to Idle, and focus changes are written only when they differ
            // from the stored flag.
            OutlinedTextField(
                value = bar.query,
                onValueChange = viewModel::onQueryChange,
                modifier = Modifier.weight(1f).onFocusChanged { viewModel.onFocusChange(it.isFocused) },
                placeholder = { Text(stringResource(R.string.bible_search_hint)) },
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { search.invoke() }),
                trailingIcon = {
                    IconButton(onClick = { search.invoke() }) {
                        Icon(Icons.Filled.Search, contentDescription = stringResource(R.string.bible_search))
                    }
                },
            )
        }
        // The first commit's testament filter (InsetLambda kind 1): a divider over one chip a part of the Bible.
        InsetLambda(TestamentFilterState(options.filter, viewModel::selectFilter), 0).invoke(currentComposer, 0)
        // Binding the state to results lets the Found branch read its list and query without a
        // cast.
        when (val results = viewModel.resultsState.value) {
            SearchResultsState.Idle -> History(viewModel)
            SearchResultsState.Searching -> Row(Modifier.fillMaxWidth().padding(32.dp)) { CircularProgressIndicator() }
            is SearchResultsState.Found -> if (results.results.isEmpty()) {
                BibleEmptyText(stringResource(R.string.bible_search_no_results))
            } else {
                // The highlight takes the theme's accent colour, so matched words follow the
                // current theme.
                val highlight = AdUtilsParams(AppTheme.colors.accent.color)
                LazyColumn(Modifier.fillMaxWidth()) {
                    // The first commit's results list (ActionDispatchLambda case 1): the count, then one
                    // row a result with the searched words highlighted; a tap opens the verse in the reader.
                    ActionDispatchLambda(results.results, results.query, ConversationPinAction { result ->
                        openInReader(result.verse.bookNo, result.verse.chapterNo, result.verse.verseNo)
                    }, highlight, 1).invoke(this)
                }
            }
        }
    }
    // The dialog sits outside the Column and draws over the page while isVisible is true. Its
    // buttons call whatever onSure and onDismiss the state holds; the initial state has no-op
    // lambdas and a hidden dialog.
    val clear = viewModel.clearDialogState.value
    if (clear.isVisible) {
        AlertDialog(
            onDismissRequest = { clear.onDismiss() },
            confirmButton = { TextButton({ clear.onSure() }) { Text(stringResource(R.string.delete)) } },
            dismissButton = { TextButton({ clear.onDismiss() }) { Text(stringResource(R.string.cancel)) } },
            text = { Text(stringResource(R.string.bible_clear_search_history_confirm)) },
        )
    }
}

/** The searched words: a tap searches again; "clear" asks to forget them. */
@Composable
private fun History(viewModel: BibleSearchViewModel) {
    val histories = viewModel.historyState.value.histories
    // With no saved words, nothing is drawn, not even the header row with its clear button.
    if (histories.isEmpty()) return
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(R.string.bible_search_history), Modifier.weight(1f), color = AppTheme.colors.textSecondary.color)
        // The first commit's ask (ActionFunctionRef case 24; its confirm is case 25, its dismiss 26).
        TextButton(onClick = {
            ActionFunctionRef(
                0, viewModel, BibleSearchViewModel::class.java, "showClearSearchHistoryConfirmDialog",
                "showClearSearchHistoryConfirmDialog()V", 0, 24,
            ).invoke()
        }) { Text(stringResource(R.string.bible_clear_search_history)) }
    }
    LazyColumn(Modifier.fillMaxWidth()) {
        // Each word is its own key. submitSearch drops an earlier copy of the query before putting
        // it first, so the lists it writes carry no repeated key.
        items(histories, key = { it }) { word ->
            Text(
                word,
                Modifier.fillMaxWidth().clickable {
                    // The tapped word is written into the field first, because submitSearch reads
                    // its text from the search bar state.
                    viewModel.onQueryChange(androidx.compose.ui.text.input.TextFieldValue(word))
                    // The search trims the word, moves it to the top of the history, which keeps
                    // at most 10 words, and shows the spinner until the verses come back.
                    ActionFunctionRef(0, viewModel, BibleSearchViewModel::class.java, "submitSearch", "submitSearch()V", 0, 23).invoke()
                }.padding(horizontal = 16.dp, vertical = 12.dp),
                color = AppTheme.colors.text.color,
            )
        }
    }
}
