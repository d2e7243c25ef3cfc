package home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.dialog2.AppTheme

/** Home page pieces called the compiled way. */
object AppUtilityHelpers {
    /** The home page's guide overlay: a dimmed layer over the page that a tap anywhere dismisses ([onDismiss]). */
    @JvmStatic
    fun HomeContent(modifier: Modifier, onDismiss: Function0<*>, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Box(
                modifier.fillMaxSize().background(Color(AppTheme.colors.MaskColor.value.toULong()))
                    .clickable(remember { MutableInteractionSource() }, null) { onDismiss.invoke() }
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
