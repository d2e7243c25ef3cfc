package amen.blessed.app.prayer.internal.blessing.main.logic

// R8 merged this case of lottie-compose internals (the animation frame loop) into BlessingLogicCoroutine2; nothing in this program constructs it, so it stays out of the build

import androidx.compose.animation.core.withInfiniteAnimationFrameNanos
import androidx.compose.runtime.withFrameNanos
import animation.CancelBehavior
import animation.FrameAnimator
import kotlinx.coroutines.Job

    constructor(
        behavior: CancelBehavior,
        parentJob: Job,
        targetIterations: Int,
        currentIteration: Int,
        animator: FrameAnimator,
    ) : this({
        runAnimationFrames(behavior, parentJob, targetIterations, currentIteration, animator)
    })

        private suspend fun runAnimationFrames(
            behavior: CancelBehavior,
            parentJob: Job,
            targetIterations: Int,
            currentIteration: Int,
            animator: FrameAnimator,
        ) {
            do {
                // Once the parent job is cancelled, only the current iteration is finished
                val iterations = when (behavior) {
                    // This is evaluated again on every frame, so a cancelled parent takes effect
                    // on the next frame. The loop ends once onFrame returns false.
                    CancelBehavior.FinishIteration -> if (parentJob.isActive) targetIterations else currentIteration
                    else -> targetIterations
                }
                // Int.MAX_VALUE marks an endless animation, whose frames go through
                // withInfiniteAnimationFrameNanos rather than withFrameNanos.
                val continueAnimating = if (iterations == Int.MAX_VALUE) {
                    withInfiniteAnimationFrameNanos { frameNanos -> animator.onFrame(iterations, frameNanos) }
                } else {
                    withFrameNanos { frameNanos -> animator.onFrame(iterations, frameNanos) }
                }
            } while (continueAnimating)
        }

