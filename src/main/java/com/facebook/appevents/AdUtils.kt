/*
 * Wraps Compose's AnimatedVisibility for callers that pass the composer and flags by hand. A null
 * modifier or label falls back to Modifier or "AnimatedVisibility". The untyped content is wrapped
 * in ComposableBlock and run with the visibility scope.
 */
package com.facebook.appevents

import app.composition.ComposableBlock
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** Compose's AnimatedVisibility called the compiled way: content is the compiled scope lambda. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object AdUtils {
    /**
     * The default bitmask is accepted but not read.
     */
    @JvmStatic
    fun animatedVisibility(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition, exit: ExitTransition, label: String?,
        content: Any, composer: Composer, changed: Int, default: Int,
    ) {
        val body: @Composable () -> Unit = {
            AnimatedVisibility(visible, modifier ?: Modifier, enter, exit, label ?: "AnimatedVisibility") {
                // The content receives the AnimatedVisibilityScope, the current composer and 0 as
                // its change flags.
                ComposableBlock<Function3<AnimatedVisibilityScope, Composer, Int, Unit>>(content).invoke(this, currentComposer, 0)
            }
        }
        // Only the lowest bit of the caller's changed flags reaches the body.
        @Suppress("CAST_NEVER_SUCCEEDS")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
