/*
 * Wraps two composables, an icon and a loading dialog, so that code passing the composer and
 * changed flags by hand can call them. Each builds its body as a lambda and runs it through
 * invokeComposable with the caller's composer and changed value. noRippleClickable is a plain
 * modifier helper that needs no composer.
 */
package common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.dialog2.LoadingDialogViewState
import app.launcher.invokeComposable

/** Small shared composables called the compiled way (with the composer, changed and default flags). */
object CommonComposables {
    /** A drawable resource; [tint] (a ColorFilter) when given. */
    @JvmStatic
    fun iconImage(modifier: Modifier?, resId: Int, contentDescription: String?, tint: Any?, composer: Composer, changed: Int, default: Int) {
        // A null modifier falls back to the empty Modifier, and a tint that is not a ColorFilter
        // draws the image untinted.
        val body: @Composable () -> Unit = {
            Image(
                painter = painterResource(resId),
                contentDescription = contentDescription,
                modifier = modifier ?: Modifier,
                colorFilter = tint as? ColorFilter,
            )
        }
        invokeComposable(body, composer, changed)
    }

    /** The loading dialog: a spinner while the state is visible; back dismisses it when it is cancelable. */
    @JvmStatic
    fun loadingDialog(modifier: Modifier?, state: LoadingDialogViewState, composer: Composer, changed: Int, default: Int) {
        // visible and cancelable are read through .value inside the body, so the dialog follows
        // their current values each time it composes.
        val body: @Composable () -> Unit = {
            if (state.visible.value) {
                // Back dismisses the dialog only while it is cancelable, and a tap outside never
                // does. onDismissRequest checks cancelable again before calling hide.
                Dialog(
                    onDismissRequest = { if (state.cancelable.value) state.hide() },
                    properties = DialogProperties(dismissOnBackPress = state.cancelable.value, dismissOnClickOutside = false),
                ) {
                    // The spinner sits in an 80 dp square with 12 dp corners, on black at alpha
                    // 0xCC, which is about 80 percent opacity.
                    Box(
                        (modifier ?: Modifier).size(80.dp).clip(RoundedCornerShape(12.dp)).background(Color(0xCC000000)),
                        contentAlignment = Alignment.Center,
                    ) {
                        CircularProgressIndicator(color = Color.White)
                    }
                }
            }
        }
        invokeComposable(body, composer, changed)
    }

    /** A click without the ripple. */
    @JvmStatic
    fun noRippleClickable(modifier: Modifier, onClick: () -> Unit): Modifier =
        modifier.clickable(interactionSource = MutableInteractionSource(), indication = null, onClick = onClick)
}
