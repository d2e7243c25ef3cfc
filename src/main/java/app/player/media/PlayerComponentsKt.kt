package app.player.media

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.draw.alpha
import androidx.compose.runtime.currentComposer
import app.launcher.invokeComposable
import app.player.plan.PlayerTimerDialogViewState
import app.ui.AppBottomSheet

/** The player's dialog composables called the compiled way (explicit composer). */
object PlayerComponentsKt {
    /** One option row of the timer dialog: its label, marked when selected; a tap runs [onClick]. */
    @JvmStatic
    fun timerOption(index: Int, onClick: () -> Unit, text: String, composer: Composer, selected: Boolean) =
        invokeComposable({ OptionRow(text = text, selected = selected, onClick = onClick) }, composer, 0)

    /** The timer dialog: a bottom sheet, while [uiState] is visible, holding its title, options and Done. */
    @JvmStatic
    fun timerDialog(uiState: PlayerTimerDialogViewState, composer: Composer, changed: Int) =
        invokeComposable({
            AppBottomSheet(visible = uiState.visible, onDismiss = uiState.onSure, dragHandle = null) {
                BibleViewModel2(uiState).invoke(currentComposer, 0)
            }
        }, composer, changed)

    /** [title] over [subtitle] in [modifier], the title at the packed [fontSize] and [lineHeight]; PlayerTitle. */
    @JvmStatic
    fun twoLineText(modifier: androidx.compose.ui.Modifier, title: String, subtitle: String, fontSize: Long, lineHeight: Long, composer: Composer, changed: Int) =
        invokeComposable({ PlayerTitle(modifier, title, subtitle, ui.unpackTextUnit(fontSize), ui.unpackTextUnit(lineHeight)) }, composer, changed)

    /** The player's icon button ([iconRes], highlighted when [selected]); PlayerActionButton. */
    @JvmStatic
    fun toggleIconButton(iconRes: Int, selected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) =
        invokeComposable({ PlayerActionButton(iconRes, selected, onClick) }, composer, changed)

    /** The row of timer, speed, lyrics, repeat and menu buttons; PlayerActionRow. */
    @JvmStatic
    fun playbackControls(
        modifier: androidx.compose.ui.Modifier, lyricsSelected: Boolean, repeatMode: app.player.control.RepeatMode,
        onRepeatClick: () -> Unit, onTimerClick: () -> Unit, onSpeedClick: () -> Unit, onMenuClick: () -> Unit,
        onLyricsClick: () -> Unit, composer: Composer, changed: Int,
    ) = invokeComposable({
        PlayerActionRow(modifier, lyricsSelected, repeatMode, onRepeatClick, onTimerClick, onSpeedClick, onMenuClick, onLyricsClick)
    }, composer, changed)

    /** The loading indicator sliding in over [modifier]'s place while [visible]; LoadingOverlay. */
    @JvmStatic
    fun fadeInContainer(modifier: androidx.compose.ui.Modifier, visible: Boolean, composer: Composer, changed: Int) =
        invokeComposable({ LoadingOverlay(modifier, visible) }, composer, changed)

    /** A plan session's progress bar, filled to [progress] (0 to 1) (OptionDispatcher, kind 1). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun SessionProgress(modifier: androidx.compose.ui.Modifier, session: app.player.plan.PlayerSession, progress: Float, composer: Composer, changed: Int) =
        invokeComposable({
            androidx.compose.material3.LinearProgressIndicator(progress = { progress.coerceIn(0f, 1f) }, modifier = modifier)
        }, composer, changed)

    /** A plan session's [title], shown with the opacity [alpha] (OptionDispatcher, kind 2). */
    @JvmStatic
    fun SessionTitle(modifier: androidx.compose.ui.Modifier, title: String, alpha: Float, composer: Composer, changed: Int) =
        invokeComposable({ androidx.compose.material3.Text(title, modifier.alpha(alpha)) }, composer, changed)

    /**
     * The mini player's bar: a tap on it runs [onClick]; its button plays, pauses or shows loading
     * by [button]; the close button runs [onClose]. [mode] is what the player plays.
     */
    @JvmStatic
    fun playbackBar(
        modifier: androidx.compose.ui.Modifier, mode: app.player.control.PlayerMode, button: app.player.control.PlayerButton,
        onPlay: () -> Unit, onPause: () -> Unit, onClose: () -> Unit, onClick: () -> Unit, composer: Composer, changed: Int,
    ) = invokeComposable({
        androidx.compose.foundation.layout.Row(
            modifier.clickable { onClick() },
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        ) {
            androidx.compose.material3.Text(mode.name, androidx.compose.ui.Modifier.weight(1f))
            when (button) {
                app.player.control.PlayerButton.Playing -> PlayerActionButton(amen.blessed.app.R.drawable.ic_player_bar_pause, false, onPause)
                app.player.control.PlayerButton.Paused -> PlayerActionButton(amen.blessed.app.R.drawable.ic_player_bar_play, false, onPlay)
                app.player.control.PlayerButton.Loading -> androidx.compose.material3.CircularProgressIndicator()
            }
            PlayerActionButton(amen.blessed.app.R.drawable.ic_bar_close, false, onClose)
        }
    }, composer, changed)
}
