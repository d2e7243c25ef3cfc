/*
 * Lets code that holds a Composer and changed bits call Glance's Text, by wrapping the call in a
 * lambda that invokeComposable runs.
 */
package widgettexts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.glance.GlanceModifier
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import app.launcher.invokeComposable

/** Glance Text called the compiled way; maxLines 0 means no limit. */
object WidgetTexts {
    @JvmStatic fun Text(text: String, modifier: GlanceModifier, style: TextStyle, maxLines: Int, composer: Composer, changed: Int) {
        // A maxLines of 3 stays 3, while 0 or any negative count becomes Int.MAX_VALUE.
        val body: @Composable () -> Unit = { Text(text, modifier, style, if (maxLines > 0) maxLines else Int.MAX_VALUE) }
        invokeComposable(body, composer, changed)
    }
}
