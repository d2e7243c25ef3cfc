/*
 * Builds the verse player's ending page through the explicit Compose runtime. EndingPageContent
 * opens a restart group, lays out title, verse and a Share/Amen row, runs the kind 0 ComposeBlock
 * for the action button, then registers the kind 1 block to rerun the page. ActionButton draws a
 * full-width Done button, or nothing without a handler.
 */
package composables

import amen.blessed.app.R
import androidx.appcompat.app.AppCompatActivity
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
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.dialog2.AppTheme
import app.launcher.invokeComposable
import app.ui.navigation.ComposeBlock
import app.ui.player.SyveTiaMediaPlayerEndingPageViewState

/**
 * The verse player's ending page, called the compiled way (explicit composer). Its action button
 * and its restart are the first commit's lambdas ([ComposeBlock] kinds 0 and 1).
 */
object AppUtilityHelpers {
    /**
     * The devotional's date and kind, its verse, Share and Amen (while today's verse is not amened
     * yet), then the action button, Done ([onClickDone]), once the verse may be left.
     */
    @JvmStatic
    fun EndingPageContent(state: SyveTiaMediaPlayerEndingPageViewState, onClickDone: () -> Any?, composer: Composer, changed: Int) {
        // Must be closed by the endRestartGroup below to keep the composition's groups balanced.
        val c = composer.startRestartGroup(-1719215467)
        invokeComposable({
            // Null when the context is not an AppCompatActivity; the Amen click receives it as is.
            val activity = LocalContext.current as? AppCompatActivity
            // Padding follows verticalScroll, so the insets scroll with the content.
            Column(
                Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 24.dp, vertical = 48.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(24.dp),
            ) {
                Text(state.title, color = AppTheme.colors.textSecondary.color, style = AppTheme.typography.label)
                Text(state.content, color = AppTheme.colors.content.color, style = AppTheme.typography.lyricStyle, textAlign = TextAlign.Center)
                // With the 24 dp spacing on both sides, this leaves 56 dp above the buttons.
                Spacer(Modifier.height(8.dp))
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                    // Share fills the row alone; beside Amen each button takes half the width
                    // minus the 16 dp gap.
                    OutlinedButton(onClick = { state.onClickShare() }, modifier = Modifier.weight(1f)) {
                        Text(stringResource(R.string.share))
                    }
                    // An older verse, or today's once amened, shows Share only.
                    if (state.isTodayVerse && !state.verseAmened) {
                        Button(onClick = { state.onClickAmen(activity) }, modifier = Modifier.weight(1f)) {
                            Text(stringResource(R.string.amen_first_letter_up))
                        }
                    }
                }
                ComposeBlock(state, onClickDone).invoke(currentComposer, 0)
            }
        }, c, changed)
        // The scope exists only if the group read state; the kind 1 block then reruns the page
        // with the same arguments.
        @Suppress("UNCHECKED_CAST")
        c.endRestartGroup()?.updateScope(ComposeBlock(state, onClickDone, 1) as (Composer, Int) -> Unit)
    }

    /** Done; without an [onClick] (today's verse not amened yet) it is not shown. */
    @JvmStatic
    fun ActionButton(onClick: (() -> Any?)?, composer: Composer, changed: Int) {
        // Returns before composing anything, so no button is laid out.
        if (onClick == null) return
        invokeComposable({
            Button(onClick = { onClick() }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.done))
            }
        }, composer, changed)
    }
}
