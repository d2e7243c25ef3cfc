package amen.blessed.app.player.internal

import amen.blessed.app.R
import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.player.control.PlayerSpeedDialogViewState
import app.player.control.PlayerViewModel
import app.player.media.LyricSheet
import app.player.media.PlayerComponentsKt
import androidx.compose.runtime.currentComposer
import app.player.media.PlanPlayerPage
import app.player.media.PlayerSpeedDialogContent
import app.ui.AppBottomSheet
import app.player.media.PlayerPage
import app.player.media.PlaylistSheet
import app.player.plan.Content
import app.player.plan.ContentLambda
import app.player.plan.PlanLyricViewState
import app.player.plan.PlanPlayerViewModel
import app.player.view.LyricSheetViewState
import app.verse.player.VersePlayerViewModel

/** The players' dark page background. */
private val PlayerBackground = Color(0xFF101820)

/**
 * The plan player page: the session's artwork, title and controls, with its lyric, playlist,
 * speed and timer sheets.
 */
@Composable
fun CoolPlayerSession(planPlayerViewModel: PlanPlayerViewModel) {
    val viewModel = planPlayerViewModel
    val controls = viewModel.playerCallbacks
    val lyricState = viewModel.viewState
    Box(Modifier.fillMaxSize().background(PlayerBackground)) {
        PlayerPage(
            pageViewState = viewModel.planInfoState,
            lyricViewState = lyricState,
            mediaPosition = viewModel.uiState,
            onPlay = { controls.playMedia() },
            onPause = { controls.pauseMedia() },
            onRewind = { controls.onClickSeekBack() },
            onForward = { controls.onClickSeekForward() },
            onRepeatClick = { controls.onClickRepeatMode() },
            onTimerClick = { controls.showTimerDialog() },
            onSpeedClick = { controls.showSpeedDialog() },
            onMenuClick = { controls.showPlayListDialog() },
            onLyricsClick = { controls.showLyric() },
        )
        val lyric = lyricState.lyric
        if (lyric is Content) {
            LyricSheet(LyricSheetViewState(lyricState.visible, lyric) { controls.showLyric() })
        }
        PlaylistSheet(viewModel.playlistDialogState, viewModel.planInfoState.playerState.value)
        SpeedSheet(viewModel.speedState)
        PlayerComponentsKt.timerDialog(viewModel.timerDialogState.value, currentComposer, 0)
    }
}

/**
 * The verse player page: the verse's artwork, title, play controls and speed; while the verse's
 * audio is locked, the unlock button over it.
 */
@Composable
fun CoolVersePlayerSession(versePlayerViewModel: VersePlayerViewModel) {
    val viewModel = versePlayerViewModel
    val controls = viewModel.controls
    Box(Modifier.fillMaxSize().background(PlayerBackground)) {
        PlanPlayerPage(
            pageViewState = viewModel.uiState,
            lyricViewState = PlanLyricViewState(visible = false, lyric = ContentLambda.Empty, full = false),
            mediaPosition = (viewModel as PlayerViewModel).uiState,
            onPlay = { controls.playMedia() },
            onPause = { controls.pauseMedia() },
            onRewind = { controls.onClickSeekBack() },
            onForward = { controls.onClickSeekForward() },
            onSpeedClick = { controls.showSpeedDialog() },
        )
        SpeedSheet(viewModel.speedState)
        val unlock = viewModel.sessionState.value
        if (unlock.visible) {
            val activity = LocalContext.current as Activity
            Button(
                onClick = { unlock.onClickUnlockAudioNow.invoke(activity) },
                modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 48.dp),
            ) {
                Text(stringResource(R.string.unlock_all_daily_verse_audio))
            }
        }
    }
}

/** The speed dialog of a player in a bottom sheet: its speeds, the chosen one marked, and Done. */
@Composable
fun SpeedSheet(speedState: PlayerSpeedDialogViewState) {
    AppBottomSheet(visible = speedState.visible.value, onDismiss = { speedState.onSure() }) {
        PlayerSpeedDialogContent(speedState)
    }
}
