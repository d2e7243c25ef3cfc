package amen.blessed.app.player.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.player.control.PlayerSpeedDialogViewState
import app.player.media.PlayerContent
import app.player.media.PlayerSpeedDialogContent
import app.player.plan.PlanPlayerViewModel
import app.ui.AppBottomSheet
import app.verse.player.VersePlayerViewModel

/** The plan player page: the first commit's compiled page content ([PlayerContent], kind 0) on [planPlayerViewModel]. */
@Composable
fun CoolPlayerSession(planPlayerViewModel: PlanPlayerViewModel) = PlayerPageContent(planPlayerViewModel, 0)

/** The verse player page: the first commit's compiled page content ([PlayerContent], any other kind) on [versePlayerViewModel]. */
@Composable
fun CoolVersePlayerSession(versePlayerViewModel: VersePlayerViewModel) = PlayerPageContent(versePlayerViewModel, 1)

/** [PlayerContent] of [kind] on [viewModel], read through the page's view-model lazy ([MediaPlayerActivity.playerViewModelLazy]). */
@Composable
private fun PlayerPageContent(viewModel: ViewModel, kind: Int) {
    val activity = checkNotNull(LocalViewModelStoreOwner.current) as MediaPlayerActivity
    val content = remember(viewModel) { PlayerContent(checkNotNull(activity.playerViewModelLazy), kind) }
    content.invoke(currentComposer, 0)
}

/** The speed dialog of a player in a bottom sheet: its speeds, the chosen one marked, and Done. */
@Composable
fun SpeedSheet(speedState: PlayerSpeedDialogViewState) {
    AppBottomSheet(visible = speedState.visible.value, onDismiss = { speedState.onSure() }) {
        PlayerSpeedDialogContent(speedState)
    }
}
