package app.effects

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext

/** A page's one-off effect: a message [effect] is shown as a toast once, then [onEffectConsumed] clears it. */
@Composable
fun ViewStateEffect(effect: Any?, onEffectConsumed: () -> Unit) {
    val context = LocalContext.current
    LaunchedEffect(effect) {
        if (effect != null) {
            Toast.makeText(context, effect.toString(), Toast.LENGTH_SHORT).show()
            onEffectConsumed()
        }
    }
}
