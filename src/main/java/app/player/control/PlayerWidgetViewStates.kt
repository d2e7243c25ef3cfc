package app.player.control

import androidx.compose.runtime.MutableState
import kotlin.reflect.KFunction0

/** The mini player's state as the player holder builds it, with its callbacks named. */
@Suppress("UNCHECKED_CAST")
fun PlayerWidgetViewState(
    visible: MutableState<Boolean>,
    mediaId: MutableState<String>,
    title: MutableState<String>,
    artwork: MutableState<String>,
    playerSource: MutableState<PlayerMode?>,
    playerState: MutableState<PlayerButton>,
    playMedia: KFunction0<Unit>,
    pauseMedia: KFunction0<Unit>,
    closePlayerWidget: KFunction0<Unit>,
    onClickWidget: KFunction0<Unit>,
): PlayerWidgetViewState = PlayerWidgetViewState.of(
    visible, mediaId, title, artwork, playerSource as MutableState<PlayerMode>, playerState,
    playMedia, pauseMedia, closePlayerWidget, onClickWidget,
)
