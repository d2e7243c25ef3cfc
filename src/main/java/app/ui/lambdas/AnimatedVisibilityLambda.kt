/*
 * Supplies one of two Compose modifier transforms, chosen by branch, as a (Modifier, Composer,
 * Int) lambda over three captured values. Branch 0 chains the modifier built by u2bd_2.ʻ with the
 * label animateEnterExit. Any other branch remembers a handler, a conflated channel and two
 * blocks, then starts an effect with one block and adds pointerInput with the other. Each branch
 * runs inside its own replace group with its own key, so the remembered slots of one branch never
 * line up with the other's.
 */
package app.ui.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.channels.Channel
import app.ui.lambdas.u674u674_2
import app.ui.lambdas.ufe73ufe73_2

/**
 * The three captured values are cast differently per branch, so they must match the branch passed
 * in; a mismatch throws ClassCastException.
 */
class AnimatedVisibilityLambda(
    private val capturedFirst: Any,
    private val capturedSecond: Any,
    private val capturedThird: Any,
    private val branch: Int,
) : Lambda<Modifier>(3), (Modifier, Composer, Int) -> Modifier {

    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        when (branch) {
            0 -> {
                composer.startReplaceGroup(1840112047)
                val mod = modifier.then(
                    androidx.compose.animation.u2bd_2.ʻ(
                        (capturedFirst as AnimatedVisibilityModifiers).ʽ(),
                        capturedSecond as ufe73ufe73_2,
                        capturedThird as u674u674_2,
                        "animateEnterExit",
                        composer,
                        0
                    )
                )
                composer.endReplaceGroup()
                return mod
            }

            else -> {
                composer.startReplaceGroup(146198586)
                val state = capturedFirst as u1427u2be.u2bdu2bd_2
                // When state.ˊ.ﹳ is null the modifier comes back unchanged; the group is closed
                // first because every startReplaceGroup must be matched before returning.
                if (state.ˊ.ﹳ == null) {
                    composer.endReplaceGroup()
                    return modifier
                }
                // Each changed and rememberedValue call reads the next slot in the group, so these
                // calls must keep this order across recompositions; a new capturedSecond rebuilds
                // the handler and the channel.
                val keyChanged = composer.changed(capturedSecond)
                val target = capturedThird as androidx.compose.runtime.MutableFloatState
                var rememberedHandler = composer.rememberedValue()
                if (keyChanged || rememberedHandler === Composer.Empty) {
                    rememberedHandler = u1427u2be.u2cbu2cb_2(state, target)
                    composer.updateRememberedValue(rememberedHandler)
                }
                val handler = rememberedHandler as u1427u2be.u2cbu2cb_2
                val channelKeyChanged = composer.changed(capturedSecond)
                var rememberedChannel = composer.rememberedValue()
                if (channelKeyChanged || rememberedChannel === Composer.Empty) {
                    // A conflated channel keeps only the latest sent value, dropping any older one
                    // not yet received.
                    rememberedChannel = Channel<Any?>(Channel.CONFLATED)
                    composer.updateRememberedValue(rememberedChannel)
                }
                @Suppress("UNCHECKED_CAST")
                val channel = rememberedChannel as Channel<Any?>
                // Both blocks are remembered until the handler or the channel changes.
                val effectChanged = composer.changedInstance(handler) or composer.changedInstance(channel)
                var effectBlock = composer.rememberedValue()
                if (effectChanged || effectBlock === Composer.Empty) {
                    effectBlock = u2bbu1d54.u1427_2(handler, channel, null, 5)
                    composer.updateRememberedValue(effectBlock)
                }
                @Suppress("UNCHECKED_CAST")
                u5d9u2cb.u2bc.ˆ(effectBlock as Function2<Any?, Any?, Any?>, capturedSecond, composer)
                val gestureChanged = composer.changedInstance(handler) or composer.changedInstance(channel)
                var gestureBlock = composer.rememberedValue()
                if (gestureChanged || gestureBlock === Composer.Empty) {
                    gestureBlock = u2cfu1d54.ufe73ufe73_2(handler, channel, null, 20)
                    composer.updateRememberedValue(gestureBlock)
                }
                // pointerInput restarts the gesture block whenever capturedSecond differs from the
                // previous composition.
                @Suppress("UNCHECKED_CAST")
                val result = modifier.pointerInput(
                    capturedSecond,
                    gestureBlock as suspend PointerInputScope.() -> Unit
                )
                composer.endReplaceGroup()
                return result
            }
        }
    }
}
