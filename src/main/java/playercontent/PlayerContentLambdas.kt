package playercontent

import amen.blessed.app.R
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.player.control.PlayerButton
import app.player.control.PlayerWidgetViewState

/**
 * The mini player's animated parts, by [kind]: 0 the music indicator for the paused flag it is
 * given (off while paused), 1 the play/pause button for the button state (play while paused).
 */
class PlayerContentLambdas(
    private val player: PlayerWidgetViewState,
    private val kind: Int,
) : (AnimatedContentScope, Any?, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedContentScope, state: Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Content(state) }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }

    @Composable
    private fun Content(state: Any?) {
        when (kind) {
            0 -> Image(
                painterResource(if (state == true) R.drawable.ic_music_off else R.drawable.ic_music_on),
                null,
                Modifier.size(24.dp),
            )
            else -> {
                val paused = state == PlayerButton.Paused
                Image(
                    painterResource(if (paused) R.drawable.ic_player_bar_play else R.drawable.ic_player_bar_pause),
                    null,
                    Modifier.size(32.dp).clickable(onClick = if (paused) player.playMedia else player.pauseMedia),
                )
            }
        }
    }
}
