/*
 * Holds composables that compiled page code calls with an explicit composer. PermissionGuideScreen
 * wraps the private GuideContent in a lambda and runs it with the caller's composer, so the
 * guide's layout lives only in GuideContent. BalanceDialog forwards the state's shown flag and
 * onDismiss to another composable.
 */
package common

import amen.blessed.app.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Screens that the compiled content of several pages shares. */
object SharedComposables {

    /**
     * The overlay permission guide shown over the system settings: a dimmed page whose card tells
     * the user which switch to turn on. It slides in while [showGuide] holds; a tap anywhere calls
     * [onFinish].
     */
    @JvmStatic
    fun PermissionGuideScreen(showGuide: Boolean, onFinish: () -> Any?, composer: Composer, changed: Int) {
        // The lambda is cast to a (Composer, Int) function and invoked directly with the caller's
        // composer, rather than being called as a composable.
        val body: @Composable () -> Unit = { GuideContent(showGuide, onFinish) }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    @Composable
    private fun GuideContent(showGuide: Boolean, onFinish: () -> Any?) {
        // The scrim covers the whole screen and receives every tap, including taps on the card, so
        // any tap ends the guide through onFinish.
        Box(
            Modifier.fillMaxSize().background(Color(0x99000000)).clickable { onFinish() },
            contentAlignment = Alignment.BottomCenter,
        ) {
            // Only the card is animated. It fades in and slides up by its full height when
            // showGuide becomes true, and slides back down when it turns false. The scrim stays
            // for as long as the guide is composed.
            AnimatedVisibility(
                visible = showGuide,
                enter = fadeIn() + slideInVertically { it },
                exit = fadeOut() + slideOutVertically { it },
            ) {
                // The outer 16 dp padding is the gap to the screen edge. The surface background
                // with 16 dp corners forms the card, and the inner 20 dp pads its text.
                Column(
                    Modifier.fillMaxWidth().padding(16.dp)
                        .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(16.dp))
                        .padding(20.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(stringResource(R.string.overlay_permission_guide), fontSize = 16.sp, color = MaterialTheme.colorScheme.onSurface)
                    Spacer(Modifier.height(16.dp))
                    // The "got it" line is plain text in the primary colour, not a button; the
                    // scrim's click handles the tap.
                    Text(stringResource(R.string.got_it), fontSize = 16.sp, color = MaterialTheme.colorScheme.primary)
                }
            }
        }
    }

    /** The balance page's dialog: the first commit's "gold coins reissued" notice card while [state] shows it. */
    @JvmStatic
    fun BalanceDialog(state: app.balance.TextUnits, composer: Composer, changed: Int) =
        analytics.FloatingBallComposable().renderAnimatedBall(state.shown, state.onDismiss, composer, changed)
}
