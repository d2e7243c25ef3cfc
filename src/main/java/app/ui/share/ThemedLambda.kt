/*
 * Holds the arguments of one AppTheme.ThemedContent call, so that a recomposition can make the
 * same call again with them.
 */
package app.ui.share

import androidx.compose.runtime.Composer
import app.dialog2.AppTheme
import app.launch.Theme
import mutable.ComposeLambda
import u5d9u2cb.RecomposeScopeImplKt

/** Restarts AppTheme.ThemedContent with the arguments it had (index 20). */
class ThemedLambda(
    private val themeMode: Theme?, private val content: ComposeLambda, private val changed: Int, private val index: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        // The incoming Int is ignored; the stored flags, with their lowest bit set by or 1, go
        // through updateChangedFlags instead.
        AppTheme.ThemedContent(themeMode, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed or 1))
    }
}
