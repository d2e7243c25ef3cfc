/*
 * Runs compiled content inside CompositionLocalProvider, so it sees the given density, the app
 * color scheme and the scheme's dark flag, while the wrapper itself is invoked as a compiled
 * composable with an explicit composer and changed flags.
 */
package app.room.feedback

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import app.dialog2.AppColorScheme
import app.dialog2.AppTheme

/**
 * The themed content of AppTheme.ThemedContent (index 23): the screen-width-scaled density, the app color
 * scheme and its dark flag provided to the content.
 */
@Suppress("UNCHECKED_CAST")
class ThemeContentLambda(
    private val density: Density, private val scheme: AppColorScheme, private val content: Any, private val index: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val body = content as Function2<Composer, Int, Unit>
        // Inside the provider, the content gets changed 0 and so receives no stability
        // information; the outer block receives only bit 0 of the caller's changed flags.
        val block: @Composable () -> Unit = {
            CompositionLocalProvider(
                LocalDensity provides density,
                AppTheme.ThemeValueLocal provides scheme,
                AppTheme.ThemeStateLocal provides scheme.darkTheme,
            ) { body.invoke(currentComposer, 0) }
        }
        (block as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
