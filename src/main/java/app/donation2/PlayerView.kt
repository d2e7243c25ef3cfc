/*
 * Embeds an Aliyun AliPlayer in Compose through AndroidView. It creates the player once, with
 * alpha-at-right rendering and aspect-fill scaling. The newest view state is held through
 * rememberUpdatedState: playMode supplies the box alignment and the view modifier, and
 * playerInfo.isPlayerResumed decides start or pause on each update pass. Reset stops playback and
 * release is handed to DispatchLambda.
 */
package app.donation2

import android.util.Log
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import app.dispatch5.DispatchLambda
import app.lantaren.LantaRenVideoAnimateGiftViewState
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer

@Composable
fun PlayerView(viewState: LantaRenVideoAnimateGiftViewState) {
    val surface = LocalContext.current
    // The listeners and derived layout hold this State, so they see each new viewState without
    // recreating the player.
    val state = rememberUpdatedState(viewState)
    // Alignment and modifier of the video, derived from the latest view state
    val layout by remember {
        derivedStateOf {
            state.value.playMode
        }
    }

    // Remembered without keys, so the player and the Context it captured persist for the life of
    // this composition.
    val player = remember {
        AliPlayerFactory.createAliPlayer(surface).apply {
            setAlphaRenderMode(IPlayer.AlphaRenderMode.RENDER_MODE_ALPHA_AT_RIGHT)
            setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL)
            setOnPreparedListener(PreparedListener(this))
            setOnCompletionListener(PreparedListener(this))
            setOnStateChangedListener(PlayerStateListener(state as MutableState<*>))
            // Errors are only logged, and playback state is left unchanged here.
            setOnErrorListener { errorInfo ->
                Log.e("AliPlayer", "Error code=${errorInfo?.code}, desc=${errorInfo?.msg}")
            }
        }
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = layout.alignment
    ) {
        // Update pauses the player whenever playerInfo is null or isPlayerResumed is not true.
        AndroidView(
            factory = {
                createPlayerSurfaceView(surface, player)
            },
            modifier = layout.modifier,
            onReset = {
                player.stop()
            },
            onRelease = { DispatchLambda(player, 15)(it) },
            update = {
                if (state.value.playerInfo?.isPlayerResumed == true) player.start() else player.pause()
            }
        )
    }
}
