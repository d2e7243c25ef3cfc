/*
 * Builds the daily blessing feedback page. DailyBlessingFeedbackPage runs its content through
 * invokeComposable with the caller's composer and flags. It draws a top bar with a back button and
 * a title, then hands the view state to FeedbackForm. The form keeps no state of its own: it shows
 * the state's text, counter and enabled flag, and forwards edits and taps to the state's
 * callbacks.
 */
package feedback

import amen.blessed.app.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.blessing.detail.BlessingCallbackAction
import app.launcher.invokeComposable
import feedback.viewmodel.DailyBlessingFeedbackPageViewState

/** The daily blessing feedback page: a text of up to 1000 characters and its submit button. */
object FeedbackScreens {
    /**
     * Dark text is used for the title, the prompt and the back arrow, and the muted shade only for
     * the counter line.
     */
    private val TextDark = Color(0xFF001018)
    private val TextMuted = Color(0xFF8996A2)

    /** The page as compiled code calls it, with the caller's composer: a top bar (back goes to the activity's back handling) and the form. */
    @JvmStatic
    internal fun DailyBlessingFeedbackPage(state: DailyBlessingFeedbackPageViewState, composer: Composer, changed: Int) =
        invokeComposable({
            // This may be null when no back-press owner is in the composition, and the back action
            // then gets a null dispatcher.
            val back = LocalOnBackPressedDispatcherOwner.current
            // systemBarsPadding keeps the bar and the form clear of the status and navigation bars
            // on the white page.
            Column(Modifier.fillMaxSize().background(Color.White).systemBarsPadding()) {
                Row(Modifier.fillMaxWidth().height(56.dp).padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                    // Back is the first commit's back-press lambda (BlessingCallbackAction: the dispatcher's onBackPressed, if there is one).
                    @Suppress("UNCHECKED_CAST")
                    TextButton(onClick = BlessingCallbackAction(back?.onBackPressedDispatcher, 1) as () -> Unit) { Text("<", color = TextDark, fontSize = 20.sp) }
                    Text(stringResource(R.string.feedback_en), color = TextDark, fontSize = 17.sp, fontWeight = FontWeight.Bold)
                }
                // The form fills the rest of the column below the 56 dp bar.
                FeedbackForm(state)
            }
        }, composer, changed)

    @Composable
    private fun FeedbackForm(state: DailyBlessingFeedbackPageViewState) {
        Column(Modifier.fillMaxWidth().padding(20.dp)) {
            Text(
                stringResource(R.string.leave_your_feedback_here_to_help_us_make_blessed_better_for_you),
                color = TextDark,
                fontSize = 16.sp,
            )
            // The field is controlled: it shows state.input, and each keystroke only reaches
            // onInputChanged, so the text changes only once the state does.
            OutlinedTextField(
                value = state.input,
                onValueChange = state.onInputChanged,
                minLines = 6,
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            )
            Text(state.limitTips, color = TextMuted, fontSize = 12.sp, modifier = Modifier.padding(top = 4.dp))
            // A tap does nothing while submitButtonIsEnabled is false, so the state decides when
            // the text may be sent.
            Button(
                onClick = state.onClickSubmit,
                enabled = state.submitButtonIsEnabled,
                modifier = Modifier.fillMaxWidth().padding(top = 24.dp).height(48.dp),
            ) {
                Text(stringResource(R.string.blessing_submit))
            }
        }
    }
}
