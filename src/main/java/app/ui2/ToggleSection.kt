package app.ui2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.billing3.BillingPurchaseCompletedWindowState
import app.syvetia.detail.ScreenLambda

/**
 * The purchase-completed toast (ScreenLambda's case 10), shown while [state] is visible. It sits
 * apart from AbstractDecoder because it needs ScreenLambda to compile.
 */
@Composable
fun AbstractDecoder.ToggleSection(modifier: Modifier, state: BillingPurchaseCompletedWindowState) {
    AnimatedVisibility(visible = state.visible, modifier = modifier, enter = fadeIn(), exit = fadeOut()) {
        ScreenLambda(state, 10).invoke(this, currentComposer, 0)
    }
}
