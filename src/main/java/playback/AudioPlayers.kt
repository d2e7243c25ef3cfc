/*
 * Exposes the shared player holder's current widget state, read again on every access.
 */
package playback

import app.player.control.PlayerStateHolder
import app.player.control.PlayerWidgetViewState

/** The mini player's state (PlayerStateHolder.uiState). */
object AudioPlayers {
    @JvmStatic
    val instance: PlayerWidgetViewState get() = PlayerStateHolder.uiState
}
