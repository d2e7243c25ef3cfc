/*
 * Builds a material3 Scaffold inside invokeComposable with the caller's composer and changed mask.
 * For each defaultable argument it picks either the given value or the theme default by reading
 * the defaults mask. Slot lambdas of shape (Composer, Int) are adapted by slot, and the content
 * lambda receives the Scaffold's inner padding.
 */
package material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.launcher.invokeComposable

/** material3's Scaffold as the compiled pages call it (its arguments in order, then the composer and the changed and default masks). */
object ScaffoldLayout {
    /**
     * Colours arrive as packed Longs and become Color through toULong. The content colour default
     * is computed with contentColorFor from the container actually chosen, so a given container
     * colour with a defaulted content colour gets a matching contrast colour. contentWindowInsets
     * has no default bit and is always used as passed.
     */
    @JvmStatic
    fun scaffold(
        modifier: Modifier?, topBar: Function2<Composer, Int, Unit>?, bottomBar: Function2<Composer, Int, Unit>?,
        snackbarHost: Function2<Composer, Int, Unit>?, floatingActionButton: Function2<Composer, Int, Unit>?, floatingActionButtonPosition: Int,
        containerColor: Long, contentColor: Long, contentWindowInsets: WindowInsets, content: Function3<Any?, Composer, Int, Any?>,
        composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable({
        // A set default bit means the argument was left out: the default stands (bit 5 the fab position, 6 and 7 the colours).
        val container = if (defaults and 64 != 0) MaterialTheme.colorScheme.background else Color(containerColor.toULong())
        // Every slot is passed as a non-null composable, even when the caller gave null.
        Scaffold(
            modifier = modifier ?: Modifier,
            topBar = slot(topBar),
            bottomBar = slot(bottomBar),
            snackbarHost = slot(snackbarHost),
            floatingActionButton = slot(floatingActionButton),
            floatingActionButtonPosition = when {
                // The default bit is checked first, so it overrides whatever integer was passed.
                defaults and 32 != 0 -> FabPosition.End
                // Positions map 0 to Start, 2 to Center and 3 to EndOverlay, and any other value
                // (1 included) to End. For example, position 3 with defaults 0 gives EndOverlay,
                // while the same position with defaults 32 gives End.
                floatingActionButtonPosition == 0 -> FabPosition.Start
                floatingActionButtonPosition == 2 -> FabPosition.Center
                floatingActionButtonPosition == 3 -> FabPosition.EndOverlay
                else -> FabPosition.End
            },
            containerColor = container,
            contentColor = if (defaults and 128 != 0) contentColorFor(container) else Color(contentColor.toULong()),
            contentWindowInsets = contentWindowInsets,
        ) { padding -> content.invoke(padding, currentComposer, 0) }
    }, composer, changed)

    /**
     * A null body yields a composable that emits nothing. Each slot body is invoked with changed
     * 0.
     */
    private fun slot(body: Function2<Composer, Int, Unit>?): @Composable () -> Unit = { body?.invoke(currentComposer, 0) }
}
