package app.playlist

import amen.blessed.app.player.internal.logic.plan.PlanMediaItem
import androidx.compose.runtime.State
import app.player.state.PlayerState

/** The playlist's sessions ([items]) and the player's [playerState]. */
class PlayListState(val items: State<List<PlanMediaItem>>, val playerState: State<PlayerState>)
