package app.dispatch3

import app.player.plan.PlanLyricViewState
import app.player.plan.PlanPlayerViewModel

// The plan player's members under the names the page actions (case 21) use.

/** The plan player's lyric panel state (case 21 shows or hides it). */
internal fun PlanPlayerViewModel.currentState(): PlanLyricViewState = viewState

internal fun PlanPlayerViewModel.updateState(state: PlanLyricViewState) {
    viewState = state
}
