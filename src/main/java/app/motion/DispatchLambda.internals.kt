// R8 merged these cases into DispatchLambda: 1, Compose foundation's UpdatableAnimationState frame step (its private lastFrameTime,
// vectorizedSpec and lastVelocity), and the default, material3's Switch ThumbNode placement (it reads the node's private offsetAnim);
// nothing in this program constructs them, so they stay out of the build

import androidx.compose.foundation.gestures.UpdatableAnimationState
import app.dispatch5.DonationComposables
import kotlin.math.roundToLong

            1 -> {
                val delayCoroutine = outerRef as UpdatableAnimationState
                val callback = innerRef as (Float) -> Unit
                val elapsedMs = drawScope as Long
                // Long.MIN_VALUE marks the first frame. Seeding it here makes that frame's elapsed
                // time zero.
                if (delayCoroutine.lastFrameTime == Long.MIN_VALUE) {
                    delayCoroutine.lastFrameTime = elapsedMs
                }
                // The animation always runs from the current value toward zero.
                val startVal = AnimationVector1D(delayCoroutine.value)
                val endVal = UpdatableAnimationState.ZeroVector
                // Sem escala de duração o quadro salta direto para o fim da animação
                val elapsed = if (stiffness == 0.0f) {
                    delayCoroutine.vectorizedSpec.getDurationNanos(
                        AnimationVector1D(delayCoroutine.value),
                        endVal,
                        delayCoroutine.lastVelocity
                    )
                } else {
                    ((elapsedMs - delayCoroutine.lastFrameTime) / stiffness).roundToLong()
                }
                val value = delayCoroutine.vectorizedSpec.getValueFromNanos(elapsed, startVal, endVal, delayCoroutine.lastVelocity).value
                // The velocity is stored so that the next frame continues the motion.
                delayCoroutine.lastVelocity = delayCoroutine.vectorizedSpec.getVelocityFromNanos(elapsed, startVal, endVal, delayCoroutine.lastVelocity)
                delayCoroutine.lastFrameTime = elapsedMs
                // This must be computed before value is overwritten. The callback receives how
                // much moved toward zero this frame.
                val delta = delayCoroutine.value - value
                delayCoroutine.value = value
                callback.invoke(delta)
            }
            else -> {
                val strength = outerRef as Placeable
                val paint = innerRef as DonationComposables
                val composer = drawScope as Placeable.PlacementScope
                val force = paint.offsetAnimatable
                with(composer) {
                    // A present animatable overrides stiffness. toInt truncates toward zero, so
                    // 12.9 becomes 12. place does not mirror in right-to-left layouts.
                    strength.place((if (force != null) force.value else stiffness).toInt(), 0)
                }
            }
