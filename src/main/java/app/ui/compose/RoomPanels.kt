package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import analytics.RoomPanel as HostCardPanel
import app.lantaren.RoomPanelViewState

/** The room panel called the compiled way (explicit composer and change flags). */
@Suppress("UNCHECKED_CAST")
object RoomPanels {
    /** The room's host card from its state, drawn by the room panel service's panel. */
    @JvmStatic fun RoomPanel(state: RoomPanelViewState, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            HostCardPanel().renderPanel(
                Modifier, state.visible, state.route, state.title, state.subtitle, state.avatar, state.userId,
                state.onClose, state.onAvatarClick,
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
