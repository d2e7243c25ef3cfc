package pages

import amen.blessed.app.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.appcompat.app.AppCompatActivity
import app.dialog2.AppTheme
import app.ui.player.SyveTiaMediaPlayerEndingPageViewState

/** Screens of the verse player's ending page, called the compiled way (explicit composer). */
object AppUtilityHelpers {
    /**
     * The ending page: the devotional's date and kind, its verse, Amen (while today's verse is not
     * amened yet) and Share; Done ([onClickDone]) is offered once the verse may be left.
     */
    @JvmStatic
    fun PageViewScreen(state: SyveTiaMediaPlayerEndingPageViewState, onClickDone: () -> Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { EndingPage(state, onClickDone) }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    @Composable
    private fun EndingPage(state: SyveTiaMediaPlayerEndingPageViewState, onClickDone: () -> Any?) {
        val activity = LocalContext.current as? AppCompatActivity
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 24.dp, vertical = 48.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(24.dp),
        ) {
            Text(state.title, color = AppTheme.colors.textSecondary.color, style = AppTheme.typography.label)
            Text(state.content, color = AppTheme.colors.content.color, style = AppTheme.typography.lyricStyle, textAlign = TextAlign.Center)
            Spacer(Modifier.height(8.dp))
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                OutlinedButton(onClick = { state.onClickShare() }, modifier = Modifier.weight(1f)) {
                    Text(stringResource(R.string.share))
                }
                // A today's verse that is not amened yet offers Amen; leaving it is held back.
                if (state.isTodayVerse && !state.verseAmened) {
                    Button(onClick = { state.onClickAmen(activity) }, modifier = Modifier.weight(1f)) {
                        Text(stringResource(R.string.amen_first_letter_up))
                    }
                } else {
                    Button(onClick = { onClickDone() }, modifier = Modifier.weight(1f)) {
                        Text(stringResource(R.string.done))
                    }
                }
            }
        }
    }
}
