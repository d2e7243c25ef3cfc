/*
 * Flips lyric visibility on the view model, logs a "lyric_text" event and always turns full mode
 * off.
 */
package app.player.plan

class LyricToggleAction(
    private val receiver: PlanPlayerViewModel,
) : () -> Unit {

    override fun invoke() {
        val viewModel = receiver
        viewModel.logSessionEvent("lyric_text")
        viewModel.viewState = viewModel.viewState.copy(
            visible = !viewModel.viewState.visible,
            full = false,
        )
    }
}
