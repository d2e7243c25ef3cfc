package app.popup

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.jsbridge.TopBarMenuPopupViewState
import app.syvetia.detail.ScreenLambda
import app.ui.widget.noRippleClickable

/**
 * The top bar's menu while the state is visible: the first commit's card (ScreenLambda kind 4: feedback and FAQs,
 * each run through DualRunner, which closes the menu); a tap beside it closes the menu.
 */
@Composable
fun TopBarMenuPopup(state: TopBarMenuPopupViewState) {
    @Suppress("UNCHECKED_CAST")
    val dismiss = state.onDismissRequest as () -> Unit
    AnimatedVisibility(
        visible = state.visible,
        modifier = Modifier.fillMaxSize().statusBarsPadding().noRippleClickable(dismiss),
        enter = EnterTransition.None,
        exit = ExitTransition.None,
    ) {
        ScreenLambda(state, 4).invoke(this, currentComposer, 0)
    }
}
