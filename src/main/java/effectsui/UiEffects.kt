/*
 * Lets callers that pass a Composer and changed bits use Compose's shadow and back handling
 * directly. shadow builds Modifier.shadow from raw arguments: each mask bit picks whether the
 * caller's shape or packed colour is used or the default, and a null shape also falls back to
 * RectangleShape. For example, a mask of 8 keeps the given shape but uses DefaultShadowColor for
 * the ambient colour.
 */
package effectsui

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.launcher.invokeComposable

/** Effects and shadows under the names the compiled code calls. */
object UiEffects {
    /** Modifier.shadow(elevation, shape); the mask's set bits leave shape, clip and colors at their defaults */
    @JvmStatic fun shadow(modifier: Modifier, elevation: Float, shape: Shape?, ambientColor: Long, spotColor: Long, default: Int): Modifier =
        modifier.shadow(
            elevation.dp,
            if (default and 2 != 0 || shape == null) RectangleShape else shape,
            ambientColor = if (default and 8 != 0) DefaultShadowColor else Color(ambientColor.toULong()),
            spotColor = if (default and 16 != 0) DefaultShadowColor else Color(spotColor.toULong())
        )

    /** BackHandler(enabled) { onBack() } */
    @JvmStatic fun BackHandler(enabled: Boolean, onBack: Function0<*>, composer: Composer, changed: Int) {
        // The lambda captures enabled and onBack, so the androidx BackHandler it calls runs onBack
        // on a system back while enabled is true.
        val body: @Composable () -> Unit = { BackHandler(enabled) { onBack.invoke() } }
        // Runs the body under the caller's composer with the caller's changed bits.
        invokeComposable(body, composer, changed)
    }
}
