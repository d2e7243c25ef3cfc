package design

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/** The app's click modifier and drawable icon called the compiled way. */
@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
object DesignKit {
    @JvmStatic fun clickable(modifier: Modifier, onClick: Function0<*>): Modifier =
        modifier.clickable(onClick = { onClick.invoke() })

    /** The drawable resource drawn as it is (no tint) */
    @JvmStatic fun icon(
        modifier: Modifier?, resId: Int, contentDescription: String?, tint: Any?, composer: Composer, changed: Int, default: Int,
    ) {
        val body: @Composable () -> Unit = { Image(painterResource(resId), contentDescription, modifier ?: Modifier) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
