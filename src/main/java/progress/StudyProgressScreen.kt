/*
 * Renders the study progress page from a StudyProgressUiState: a spinner while loading, an error
 * text with a retry button after a failure, and a scrolling list of progress rows once loaded.
 * content builds a body lambda around Content, with taps sent to the StudyProgressViewModel's
 * onAction, and invokes it with the given composer. For each testament, testament adds one bold
 * header row followed by a plain row per book, and ProgressRow draws a name, a whole-number
 * percentage and a bar.
 */
package progress

import amen.blessed.app.R
import amen.blessed.app.bible.internal.BiblePageFrame
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.model.BibleTestamentStudyProgress
import app.dialog2.AppTheme

/** The study progress page's content; content(…) is the compiled screen lambdas' call (explicit composer). */
@Suppress("UNCHECKED_CAST")
object StudyProgressScreen {
    /**
     * Only the lowest bit of changed is passed on to the body lambda.
     */
    @JvmStatic
    fun content(state: StudyProgressUiState, composer: Composer, changed: Int) {
        // The taps go to the page's view model (the activity's).
        val body: @Composable () -> Unit = { Content(state, viewModel<StudyProgressViewModel>()::onAction) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    /** Each testament's share of chapters read, then each of its books'. */
    @Composable
    fun Content(state: StudyProgressUiState, onAction: (StudyProgressAction) -> Unit) {
        BiblePageFrame(title = stringResource(R.string.bible_study_progress)) {
            when (state) {
                StudyProgressLoading -> Row(Modifier.fillMaxWidth().padding(32.dp)) { CircularProgressIndicator() }
                StudyProgressFailed -> Column(Modifier.fillMaxWidth().padding(32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(stringResource(R.string.network_error_please_check_your_connection), color = AppTheme.colors.textSecondary.color)
                    // Retry reaches the view model's load, which sets the loading state again
                    // before it refetches.
                    TextButton(onClick = { onAction(StudyProgressAction.Retry) }) { Text(stringResource(R.string.retry)) }
                }
                is StudyProgressLoaded -> LazyColumn(Modifier.fillMaxWidth()) {
                    // The Old Testament block always comes before the New; a testament the server
                    // leaves out adds no rows.
                    testament(R.string.old_testament, state.progress.oldTestament)
                    testament(R.string.new_testament, state.progress.newTestament)
                }
            }
        }
    }

    private fun LazyListScope.testament(title: Int, progress: BibleTestamentStudyProgress?) {
        // A null testament adds neither its header nor any of its book rows.
        if (progress == null) return
        // The title's resource id in each key keeps the two testaments' header and book keys
        // apart.
        item(key = "testament_$title") {
            ProgressRow(stringResource(title), progress.readProgress, bold = true)
        }
        // A null book list becomes empty, so the testament then shows only its header row.
        items(progress.book.orEmpty(), key = { "book_${title}_" + it.name }) { book ->
            ProgressRow(book.name, book.readProgress, bold = false)
        }
    }

    @Composable
    private fun ProgressRow(name: String, progress: Float, bold: Boolean) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    name,
                    Modifier.weight(1f),
                    color = AppTheme.colors.text.color,
                    fontWeight = if (bold) FontWeight.SemiBold else FontWeight.Normal,
                    fontSize = if (bold) 17.sp else 15.sp,
                )
                // The percentage is truncated, not rounded: 0.456 becomes 45.6 and shows as "45%",
                // while 1.3 is clamped to 1 and shows as "100%".
                Text("${(progress.coerceIn(0f, 1f) * 100).toInt()}%", color = AppTheme.colors.textSecondary.color, fontSize = 13.sp)
            }
            // The bar uses the same clamped value as the text, so the two always agree.
            LinearProgressIndicator(
                progress = { progress.coerceIn(0f, 1f) },
                modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                color = AppTheme.colors.accent.color,
            )
        }
    }
}
