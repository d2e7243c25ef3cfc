/*
 * Draws a full-width bar 44dp high with the title centred in it, using the app theme's title
 * colour and typography. The bar is run through invokeComposable with the caller's composer.
 */
package pagetop

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dialog2.AppTheme
import app.launcher.invokeComposable

/** A page's top bar showing its title. */
object PageTop {
    /**
     * The caller's modifier comes first in the chain, so anything it adds, such as padding,
     * applies outside the fixed width and height.
     */
    @JvmStatic fun Bar(modifier: Modifier, title: String, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Box(modifier.fillMaxWidth().height(44.dp), contentAlignment = Alignment.Center) {
                Text(title, color = AppTheme.colors.title.color, style = AppTheme.typography.title)
            }
        }
        invokeComposable(body, composer, changed)
    }
}
