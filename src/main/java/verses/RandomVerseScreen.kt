/*
 * Shows the random verse page for a RandomVerseUiState: a spinner while loading, an error line
 * with a retry button, or the verse card with two buttons under it. content draws the page and
 * then the toasts from messages, and sends each button's action to RandomVerseViewModel.onAction.
 * verseCard draws the card alone, without the frame or buttons.
 */
package verses

import amen.blessed.app.R
import amen.blessed.app.bible.internal.BiblePageFrame
import amen.blessed.app.bible.internal.BibleToasts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.launcher.invokeComposable
import kotlinx.coroutines.flow.Flow
import randomverse.RandomVerseAction
import randomverse.RandomVerseLoading
import randomverse.VerseError
import randomverse.RandomVerseUiState
import randomverse.RandomVerseViewModel
import randomverse.VerseCardState
import randomverse.VerseState
import app.dialog2.AppTheme

/** The random verse page's content; the lower-case members are the compiled screen lambdas' calls (explicit composer). */
@Suppress("UNCHECKED_CAST")
object RandomVerseScreen {
    /** The page for [state] with its toasts; its taps go to the activity's view model. */
    @JvmStatic
    fun content(state: RandomVerseUiState, messages: Flow<Any>, composer: Composer, changed: Int) = invokeComposable({
        // viewModel() returns the instance from the nearest ViewModelStoreOwner, so each
        // recomposition hands Content the onAction of the same view model.
        Content(state, viewModel<RandomVerseViewModel>()::onAction)
        // The toasts take messages as is; they do not depend on the page state.
        BibleToasts(messages)
    }, composer, changed)

    /**
     * Draws only the card, with no page frame and no buttons.
     */
    @JvmStatic
    fun verseCard(verse: VerseCardState, composer: Composer, changed: Int) = invokeComposable({ VerseCard(verse) }, composer, changed)

    /** The verse card, with "another verse" and "read in the bible" below it. */
    @Composable
    fun Content(state: RandomVerseUiState, onAction: (RandomVerseAction) -> Unit) {
        BiblePageFrame(title = stringResource(R.string.bible_random_verse)) {
            // Exactly one body is shown, chosen by the state's type: spinner, error or verse.
            when (state) {
                // The spinner gets 32dp of padding on each side within a full-width row.
                RandomVerseLoading -> Row(Modifier.fillMaxWidth().padding(32.dp)) { CircularProgressIndicator() }
                is VerseError -> Column(Modifier.fillMaxWidth().padding(32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(stringResource(R.string.network_error_please_check_your_connection), color = AppTheme.colors.textSecondary.color)
                    // Retry goes through the error state's own retry, not through onAction.
                    Button(onClick = { state.retry() }) { Text(stringResource(R.string.retry)) }
                }
                is VerseState -> Column(
                    Modifier.fillMaxWidth().padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The card comes first and the two full-width buttons follow, 16dp apart.
                    VerseCard(state.data)
                    // "Another verse" sends RandomVerseAction.Next, and the view model picks what
                    // to load next.
                    Button(onClick = { onAction(RandomVerseAction.Next) }, Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.bible_another_verse))
                    }
                    // "Read in the bible" sends RandomVerseAction.Read to the same handler.
                    OutlinedButton(onClick = { onAction(RandomVerseAction.Read) }, Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.bible_read_in_bible))
                    }
                }
            }
        }
    }

    @Composable
    fun VerseCard(verse: VerseCardState) {
        // The background is set before the padding, so the 20dp padding lies inside the 16dp
        // rounded card colour.
        Column(
            Modifier.fillMaxWidth().background(AppTheme.colors.card.color, RoundedCornerShape(16.dp)).padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The verse text is 18sp on a 28sp line height, with its reference under it in the
            // accent colour.
            Text(verse.text, color = AppTheme.colors.text.color, fontSize = 18.sp, lineHeight = 28.sp)
            Text(verse.title, color = AppTheme.colors.accent.color, fontWeight = FontWeight.SemiBold)
        }
    }
}
