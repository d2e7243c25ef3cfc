/*
 * Adapts the player page's composables to calls that pass the composer and changed flags
 * explicitly: most members hand a composable block to invokeComposable along with the caller's
 * composer and flags. The plan and verse page members wrap each ActionCallback in a plain lambda
 * that calls it, so the pages receive Kotlin function types. Other members draw the speed sheet,
 * the sleep timer dialog and the playlist sheet. The timer dialog goes through PlayerComponentsKt
 * and reads the MutableState's value when called. The object holds no state; what it shows comes
 * wholly from the view states passed in.
 */
package app.player.media

import action.ActionCallback
import android.app.Activity
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import amen.blessed.app.R
import amen.blessed.app.player.internal.SpeedSheet
import app.launcher.invokeComposable
import app.player.control.PlayerButton
import app.player.control.PlayerSpeedDialogViewState
import app.player.control.SeekBarState
import app.player.plan.Content
import app.player.plan.PlanLyricViewState
import app.player.plan.PlanPlayerPageViewState
import app.player.plan.PlayListDialogViewState
import app.player.plan.PlayerTimerDialogViewState
import app.player.view.LyricSheetViewState
import app.verse.player.VerseMediaUnlockAudioNowViewState
import app.verse.player.VersePlayerPageViewState

/** The player page's pieces in the form its compiled content (PlayerContent) calls them: explicit composer and changed flags. */
object PlayerComponents {
    /** The plan player page ([PlayerPage]) with its controls, and the lyric sheet while the session has a lyric. */
    fun pageContent(
        pageViewState: PlanPlayerPageViewState, lyricViewState: PlanLyricViewState, mediaPosition: SeekBarState,
        onPlay: ActionCallback, onPause: ActionCallback, onRewind: ActionCallback, onForward: ActionCallback,
        onRepeatClick: ActionCallback, onTimerClick: ActionCallback, onSpeedClick: ActionCallback,
        onMenuClick: ActionCallback, onLyricsClick: ActionCallback, composer: Composer, changed: Int,
    ) = invokeComposable({
        // Each lambda calls its ActionCallback at the moment of the tap, so the page receives
        // Kotlin function types instead of ActionCallback.
        PlayerPage(
            pageViewState, lyricViewState, mediaPosition, { onPlay() }, { onPause() }, { onRewind() }, { onForward() },
            { onRepeatClick() }, { onTimerClick() }, { onSpeedClick() }, { onMenuClick() }, { onLyricsClick() },
        )
        // The lyric is read once into a local so the smart cast below holds when it is passed to
        // LyricSheetViewState.
        val lyric = lyricViewState.lyric
        // Only a loaded lyric (Content) gets the sheet; any other lyric state draws the page
        // alone.
        if (lyric is Content) {
            // Closing the sheet runs the same callback as the lyrics button, and the sheet's
            // visibility follows lyricViewState.visible.
            LyricSheet(LyricSheetViewState(lyricViewState.visible, lyric) { onLyricsClick() })
        }
    }, composer, changed)

    /** The speed sheet. */
    fun timerDialogContent(speedState: PlayerSpeedDialogViewState, composer: Composer, changed: Int) =
        invokeComposable({ SpeedSheet(speedState) }, composer, changed)

    /** The sleep timer dialog. */
    fun playlistDialogContent(timerDialogState: MutableState<PlayerTimerDialogViewState>, composer: Composer, changed: Int) =
        PlayerComponentsKt.timerDialog(timerDialogState.value, composer, changed)

    /** The plan's playlist sheet, the playing session marked by [playerState]. */
    fun selectPlaylistDialogContent(playlistDialogState: PlayListDialogViewState, playerState: PlayerButton, composer: Composer, changed: Int) =
        invokeComposable({ PlaylistSheet(playlistDialogState, playerState) }, composer, changed)

    /** The verse player page ([PlanPlayerPage]) with its controls. */
    fun videoContent(
        pageViewState: VersePlayerPageViewState, lyricViewState: PlanLyricViewState, mediaPosition: SeekBarState,
        onPlay: ActionCallback, onPause: ActionCallback, onRewind: ActionCallback, onForward: ActionCallback,
        onSpeedClick: ActionCallback, composer: Composer, changed: Int,
    ) = invokeComposable({
        PlanPlayerPage(pageViewState, lyricViewState, mediaPosition, { onPlay() }, { onPause() }, { onRewind() }, { onForward() }, { onSpeedClick() })
    }, composer, changed)

    /** While the verse's audio is locked, its unlock button. */
    fun fullscreenButton(modifier: Modifier, unlock: VerseMediaUnlockAudioNowViewState, composer: Composer, changed: Int) =
        invokeComposable({
            if (unlock.visible) {
                // The unlock action needs an Activity; this cast throws when the composition's
                // context is not one.
                val activity = LocalContext.current as Activity
                Button(onClick = { unlock.onClickUnlockAudioNow.invoke(activity) }, modifier = modifier) {
                    Text(stringResource(R.string.unlock_all_daily_verse_audio))
                }
            }
        }, composer, changed)
}
