package androidx.compose.animation

import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.composition.ComposableBlock

/**
 * The R8-renamed AnimatedContent API of compose-animation (class ʻ, "u2bb_2"), as the code calls it:
 * AnimatedContent with an explicit composer, ContentTransform (togetherWith) and SizeTransform.
 */
@Suppress("UNCHECKED_CAST")
object u2bb_2 {
    /** enter togetherWith exit */
    @JvmStatic fun `ʾ`(enter: EnterTransition, exit: ExitTransition): ContentTransform = enter togetherWith exit

    /** SizeTransform() */
    @JvmStatic fun `ʽ`(mask: Int): SizeTransform = SizeTransform()

    /**
     * AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey) { content };
     * null arguments take the library defaults. content is the compiled (scope, state, composer, changed) lambda.
     */
    @JvmStatic fun `ʻ`(
        targetState: Any?, modifier: Modifier?, transitionSpec: Function1<*, *>?, contentAlignment: Alignment?,
        label: String?, contentKey: Function1<*, *>?, content: Function4<*, *, *, *, *>, composer: Composer, changed: Int,
    ) = `ʻ`(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content, composer, changed, 0)

    @JvmStatic fun `ʻ`(
        targetState: Any?, modifier: Modifier?, transitionSpec: Function1<*, *>?, contentAlignment: Alignment?,
        label: String?, contentKey: Function1<*, *>?, content: Function4<*, *, *, *, *>, composer: Composer, changed: Int,
        default: Int,
    ) {
        val body = ComposableBlock<Function4<AnimatedContentScope, Any?, Composer, Int, Unit>>(content)
        val block: @Composable () -> Unit = {
            AnimatedContent(
                targetState,
                modifier ?: Modifier,
                (transitionSpec as (AnimatedContentTransitionScope<Any?>.() -> ContentTransform)?)
                    ?: {
                        (fadeIn(tween(220, delayMillis = 90)) + scaleIn(tween(220, delayMillis = 90), 0.92f)) togetherWith
                            fadeOut(tween(90))
                    },
                contentAlignment ?: Alignment.TopStart,
                label ?: "AnimatedContent",
                (contentKey as ((Any?) -> Any?)?) ?: { it },
            ) { state -> body.invoke(this, state, currentComposer, 0) }
        }
        (block as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
