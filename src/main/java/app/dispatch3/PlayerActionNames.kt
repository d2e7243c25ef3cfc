package app.dispatch3

import amen.blessed.app.base.arch.activity.BaseActivity
import android.app.Activity
import app.analytics2.PageRoute
import app.launch.ActivityTracker
import androidx.compose.runtime.MutableState
import app.player.control.PlayerButton
import app.player.control.PlayerMode
import app.player.control.PlayerWidgetViewState
import app.player.plan.PlanLyricViewState
import app.player.plan.PlanPlayerViewModel

// The player's members under the names the page actions (cases 15, 17 to 20) use.

internal fun ActivityTracker.topActivity(): Activity? = topActivity

internal fun BaseActivity.pageRoute(): PageRoute? = getScreenRecord()

internal val PlayerWidgetViewState.isActive: MutableState<Boolean> get() = visible

internal val PlayerWidgetViewState.mode: MutableState<PlayerMode> get() = playerSource

internal val PlayerWidgetViewState.contentId: MutableState<String> get() = mediaId

internal val PlayerWidgetViewState.status: MutableState<PlayerButton> get() = playerState

/** The plan player's lyric panel state (case 21 shows or hides it). */
internal fun PlanPlayerViewModel.currentState(): PlanLyricViewState = viewState

internal fun PlanPlayerViewModel.updateState(state: PlanLyricViewState) {
    viewState = state
}
