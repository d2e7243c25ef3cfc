/*
 * Forwards raw arguments to Material 3 Scaffold. Each public entry point passes everything to one
 * method. That method builds a composable body and picks either a default or the given value for
 * every parameter from the bits of default. It wraps nullable slot objects so that null draws
 * nothing, and calls the body with the supplied composer. The content lambda then runs with
 * Scaffold's inner padding.
 */
package app.dispatch6

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Material 3 Scaffold called the compiled way, with an explicit composer: slots are composable
 * lambdas (or null), colours are packed, and each bit of [default] marks a defaulted parameter
 * (bit 0 modifier ... bit 8 contentWindowInsets).
 */
@Suppress("UNCHECKED_CAST")
object Scaffolds {
    /**
     * Bits 1 to 4 of default are never read, since a null slot already draws nothing. Example:
     * default 0b111100001 (481) sets bits 0, 5, 6, 7 and 8. That gives Modifier, FabPosition.End,
     * the theme background, contentColorFor that background and
     * ScaffoldDefaults.contentWindowInsets, ignoring the packed colours and position.
     */
    @JvmStatic
    fun render(
        modifier: Modifier?,
        topBar: Any?,
        bottomBar: Any?,
        snackbarHost: Any?,
        floatingActionButton: Any?,
        floatingActionButtonPosition: Int,
        containerColor: Long,
        contentColor: Long,
        contentWindowInsets: WindowInsets?,
        content: Any,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        // The container colour is resolved first, so contentColorFor works from the final
        // container colour, whether defaulted or given. A null modifier or contentWindowInsets
        // falls back just as a set default bit does. The body is invoked with the caller's
        // composer and only bit 0 of changed.
        val body: @Composable () -> Unit = {
            val container =
                if (default and 0b1000000 != 0) MaterialTheme.colorScheme.background else Color(containerColor.toULong())
            Scaffold(
                modifier = if (default and 1 != 0 || modifier == null) Modifier else modifier,
                topBar = slot(topBar),
                bottomBar = slot(bottomBar),
                snackbarHost = slot(snackbarHost),
                floatingActionButton = slot(floatingActionButton),
                floatingActionButtonPosition =
                    if (default and 0b100000 != 0) FabPosition.End else fabPosition(floatingActionButtonPosition),
                containerColor = container,
                contentColor = if (default and 0b10000000 != 0) contentColorFor(container) else Color(contentColor.toULong()),
                contentWindowInsets =
                    if (default and 0b100000000 != 0 || contentWindowInsets == null) ScaffoldDefaults.contentWindowInsets
                    else contentWindowInsets,
            ) { padding: PaddingValues ->
                // A ComposableLambda is every FunctionN, so Kotlin's arity check on `as Function3` sees 2.
                (content as? ComposableLambda ?: content as Function3<Any?, Composer, Int, Any?>).invoke(padding, currentComposer, 0)
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    /**
     * Same arguments and behaviour as render, for callers that use this name.
     */
    @JvmStatic
    fun scaffold(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
        floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: WindowInsets?,
        content: Any, composer: Composer, changed: Int, default: Int,
    ) = render(
        modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
        containerColor, contentColor, contentWindowInsets, content, composer, changed, default,
    )

    /** Scaffold under the name some compiled callers use (same arguments as [scaffold]). */
    @JvmStatic
    fun surface(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
        floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: WindowInsets?,
        content: Any, composer: Composer, changed: Int, default: Int,
    ) = render(
        modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
        containerColor, contentColor, contentWindowInsets, content, composer, changed, default,
    )

    /** A slot lambda as Scaffold takes it: nothing when the compiled code passed null. */
    private fun slot(lambda: Any?): @Composable () -> Unit = {
        if (lambda != null) (lambda as Function2<Composer, Int, Unit>).invoke(currentComposer, 0)
    }

    /**
     * Maps the packed position as 0 to Start, 1 to Center and 3 to EndOverlay. Value 2 and every
     * other value, including negatives, give End. This mapping is used only when bit 5 of default
     * is clear.
     */
    private fun fabPosition(value: Int) = when (value) {
        0 -> FabPosition.Start
        1 -> FabPosition.Center
        3 -> FabPosition.EndOverlay
        else -> FabPosition.End
    }
}
