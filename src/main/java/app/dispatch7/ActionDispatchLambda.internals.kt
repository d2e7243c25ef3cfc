// Cases of ActionDispatchLambda that are served libraries' own code, which R8 merged into it: 0 is Firebase common's heartbeat storage (HeartBeatInfoStorage's store, its 30-entry trim), 3 compose-animation-core's Animatable frame block (reads Animatable's internal state), 4 InfiniteTransition's frame callback (its private start time and animations), 5 compose-foundation's fling decay step, and the default credentials-play-services-auth's GetCredentialController launching its HiddenActivity; they stay out of the build
package app.dispatch7

import android.content.Context
import android.content.Intent
import android.os.CancellationSignal
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity
import animation.AnimatableValue
import animation.AnimationProgress
import animation.AnimationScopeLike
import animation.AnimationUtils
import animation.TransitionAnimation
import animation.TransitionRunner
import callbacks.CredentialCallback
import com.google.android.gms.identitycredentials.PendingGetCredentialHandle
import common.CommonExt
import kotlinx.coroutines.CoroutineScope as ScopeHost
import core.UnitResult
import credentialflow.CancellationChecks
import credentialflow.CredentialCallbackRunnable
import db.KeyFactory
import functions.Callback
import gestures.FlingStopCheck
import intents.HiddenIntents
import kotlin.jvm.internal.Ref
import prefstore.EditorLike
import prefstore.PrefKey
import scrolling.ScrollDispatcher
import scrolling.ScrollMath
import scrolling.ScrollTarget
import signin.SignInController
import state.ReadableState
import state.StateHolder
import state.WritableState
import java.util.concurrent.Executor

            /**
             * Records one heartbeat entry in the preference editor p. c2 is the entry string, c3
             * is a name compared against the key stored for that entry, and c4 is the key of the
             * set the entry joins. StoreLike.keyStr holds the last entry written, and countKey
             * holds the running count.
             */
            0 -> {
                val c1 = capturedFirst as StoreLike
                val c2 = capturedSecond as String
                val c3 = capturedThird as String
                val c4 = capturedFourth as PrefKey
                val p = arg as EditorLike
                val zero = 0L
                if ((CommonExt.getOrDefault(p, StoreLike.keyStr, "") as String) == c2) {
                    // Same entry as last time: move it into the set when its stored key differs
                    val existing: PrefKey? = c1.read(p, c2)
                    if (existing != null && existing.name != c3) {
                        // Under the store's lock, the entry is removed from where it was read and
                        // added to a copy of the c4 set, which is written back. The count is left
                        // unchanged because the entry only moves.
                        synchronized(c1) {
                            c1.remove(p, c2)
                            val set = HashSet<Any?>(CommonExt.getOrDefault(p, c4, HashSet<Any?>()) as Collection<*>)
                            set.add(c2)
                            p.set(c4, set)
                        }
                    }
                } else {
                    val countKey = StoreLike.countKey
                    // The count defaults to 0 when absent, so the first entry stores 1.
                    var size = CommonExt.getOrDefault(p, countKey, zero) as Long
                    // At 30 entries, drop the smallest stored value
                    if (size + 1L == 30L) {
                        synchronized(c1) {
                            val currentSize = CommonExt.getOrDefault(p, countKey, zero) as Long
                            var minDate = ""
                            var minSet: Set<*> = HashSet<Any?>()
                            var min: String? = null
                            // Scans every Set-valued preference and keeps the lexicographically
                            // smallest string, the name of its key and its set. On ties the first
                            // one found wins because an equal candidate is skipped; for example,
                            // with "b" and "a" stored, "a" is chosen.
                            for (entry in p.asMap().entries) {
                                val value = entry.value
                                if (value is Set<*>) {
                                    for (element in value) {
                                        val candidate = element as String
                                        if (min != null && min.compareTo(candidate) <= 0) {
                                            continue
                                        }
                                        minDate = (entry.key as PrefKey).name
                                        min = candidate
                                        minSet = value
                                    }
                                }
                            }
                            // A copy of the owning set minus that string is written back under a
                            // key rebuilt from the recorded name, and the count drops by one, for
                            // example from 29 to 28.
                            val remaining = HashSet<Any?>(minSet)
                            remaining.remove(min)
                            p.set(KeyFactory.createName(minDate), remaining)
                            val sizeKey = StoreLike.countKey
                            size = currentSize - 1L
                            p.put(sizeKey, size)
                        }
                    }
                    // The new entry is added to a copy of the c4 set and the count is stored as
                    // size + 1, so a trimmed 28 ends at 29. c2 is remembered as the last entry, so
                    // a repeat of it takes the first branch.
                    val set = HashSet<Any?>(CommonExt.getOrDefault(p, c4, HashSet<Any?>()) as Collection<*>)
                    set.add(c2)
                    p.set(c4, set)
                    p.put(StoreLike.countKey, size + 1L)
                    p.put(StoreLike.keyStr, c2)
                }
                null
            }
            /**
             * Runs on each frame of an Animatable: the scope's state is copied into c1's internal
             * state, then the current value is clamped to c1's bounds.
             */
            3 -> {
                val c1 = capturedFirst as AnimatableValue
                val c2 = capturedSecond as AnimationProgress
                val c3 = capturedThird as Callback?
                val c4 = capturedFourth as Ref.BooleanRef
                val animationScope = arg as AnimationScopeLike
                AnimationUtils.updateState(animationScope, c1.internalState)
                val anim = animationScope.valueState as WritableState
                val animateValue = AnimatableValue.clampToBounds(c1, anim.value)
                // A value outside the bounds is replaced by the clamped one in both c1 and c2, the
                // listener c3 sees it, the animation is cancelled, and the shared flag c4 is set
                // to true. For example, bounds 0..1 and a value of 1.2 store 1. Within bounds,
                // only the listener runs.
                if (animateValue != anim.value) {
                    (c1.internalState.valueState as WritableState).value = animateValue
                    (c2.valueState as WritableState).value = animateValue
                    c3?.invoke(c1)
                    animationScope.cancelAnimation()
                    c4.element = true
                } else {
                    c3?.invoke(c1)
                }
                UnitResult.INSTANCE
            }
            /**
             * Per-frame step of the transition animations held by c2. The frame time comes from
             * the state inside c1 when it holds one, and from arg otherwise. c3 caches the
             * duration scale of c4's coroutine context.
             */
            4 -> {
                val c1: ReadableState = capturedFirst as StateHolder
                val c2 = capturedSecond as TransitionRunner
                val c3 = capturedThird as Ref.FloatRef
                val c4 = capturedFourth as ScopeHost
                val frameTime = arg as Long
                val anim = c1.value as ReadableState?
                val time = if (anim != null) (anim.value as Number).toLong() else frameTime
                val startTime = c2.startTimeNanos
                val animations = c2.animations
                // On the first frame (start time still Long.MIN_VALUE), or when the duration scale
                // has changed, the clock restarts at this frame and every animation is flagged to
                // rebase its start offset.
                if (startTime == Long.MIN_VALUE || c3.element != AnimationUtils.durationScale(c4.coroutineContext)) {
                    c2.startTimeNanos = frameTime
                    val content = animations.content
                    val count = animations.size
                    for (i in 0 until count) {
                        (content[i] as TransitionAnimation).needsReset = true
                    }
                    c3.element = AnimationUtils.durationScale(c4.coroutineContext)
                }
                val scale = c3.element
                // With a zero scale, every animation is skipped to its target value and left
                // flagged for reset. runningState is not written in this branch.
                if (scale == 0.0f) {
                    val content = animations.content
                    val count = animations.size
                    for (i in 0 until count) {
                        val item = content[i] as TransitionAnimation
                        val target = item.animation.targetValue
                        (item.valueState as WritableState).value = target
                        item.needsReset = true
                    }
                } else {
                    // Elapsed time is divided by the scale. For example, time 3,000,000 with start
                    // 1,000,000 and scale 2.0 gives a play time of 1,000,000 nanoseconds.
                    val playTime = ((time - c2.startTimeNanos) / scale).toLong()
                    val content = animations.content
                    val count = animations.size
                    var allFinished = true
                    for (i in 0 until count) {
                        val item = content[i] as TransitionAnimation
                        if (!item.finished) {
                            (item.owner.refreshState as WritableState).value = false
                            // A flagged animation rebases here, so its own time starts at 0 on
                            // this frame rather than jumping ahead after a restart.
                            if (item.needsReset) {
                                item.needsReset = false
                                item.startOffset = playTime
                            }
                            val itemTime = playTime - item.startOffset
                            val itemValue = item.animation.valueAt(itemTime)
                            (item.valueState as WritableState).value = itemValue
                            item.finished = item.animation.isFinishedAt(itemTime)
                        }
                        // runningState ends false only when no animation is left unfinished;
                        // finished animations are not sampled again.
                        if (!item.finished) {
                            allFinished = false
                        }
                    }
                    (c2.runningState as WritableState).value = !allFinished
                }
                UnitResult.INSTANCE
            }
            /**
             * One step of a fling decay: c1 holds the distance already dispatched, so num is the
             * new distance since the last step.
             */
            5 -> {
                val c1 = capturedFirst as Ref.FloatRef
                val c2 = capturedSecond as ScrollDispatcher
                val c3 = capturedThird as ScrollTarget
                val c4 = capturedFourth as FlingStopCheck
                val animationScope = arg as AnimationScopeLike
                val num = ((animationScope.valueState as WritableState).value as Number).toFloat() - c1.element
                if (!ScrollMath.isNearZero(num)) {
                    // If the dispatcher consumes noticeably less than offered, the fling is
                    // cancelled without adding to c1. For example, consuming 4 of 10 leaves 6,
                    // which is not near zero.
                    if (!ScrollMath.isNearZero(num - c2.dispatchScroll(c3, num))) {
                        animationScope.cancelAnimation()
                        return UnitResult.INSTANCE
                    }
                    c1.element += num
                }
                // c4 judges the total distance so far to decide whether to stop, and it is
                // consulted even when this step was near zero.
                if (c4.invoke(c1.element) as Boolean) {
                    animationScope.cancelAnimation()
                }
                UnitResult.INSTANCE
            }
            else -> {
                // Launches the sign-in flow for a pending credential handle unless the signal is
                // already cancelled. An intent to HiddenActivity carries the controller's result
                // receiver, tagged BEGIN_SIGN_IN, and the handle's pending intent.
                val signal = capturedFirst as CancellationSignal?
                val controller = capturedSecond as SignInController
                val context: Context = controller.context
                val executor = capturedThird as Executor
                val callback = capturedFourth as CredentialCallback
                val pendingHandle = arg as PendingGetCredentialHandle
                if (!CancellationChecks.isCancelled(signal)) {
                    val intent = Intent(context, HiddenActivity::class.java)
                    HiddenIntents.attachReceiver(controller.resultReceiver, intent, "BEGIN_SIGN_IN")
                    intent.putExtra("EXTRA_FLOW_PENDING_INTENT", pendingHandle.pendingIntent)
                    // If starting the activity throws, the exception is not rethrown. Instead,
                    // unless cancellation has happened in the meantime, a
                    // CredentialCallbackRunnable for the callback is posted on the executor.
                    try {
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        if (!CancellationChecks.isCancelled(signal)) {
                            executor.execute(CredentialCallbackRunnable(callback, 8))
                        }
                    }
                }
                UnitResult.INSTANCE
            }
