package app.dispatch3

import amen.blessed.app.base.arch.activity.BaseActivity
import app.analytics2.PageRoute
import app.player.plan.PlanLyricViewState
import app.player.plan.PlanPlayerViewModel

// The player's members under the names the page actions (cases 15, 17 to 20) use.

internal fun BaseActivity.pageRoute(): PageRoute? = getScreenRecord()

/** The plan player's lyric panel state (case 21 shows or hides it). */
internal fun PlanPlayerViewModel.currentState(): PlanLyricViewState = viewState

internal fun PlanPlayerViewModel.updateState(state: PlanLyricViewState) {
    viewState = state
}
