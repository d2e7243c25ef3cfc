/*
 * Bundles one of four deferred actions behind a single ActionCallback, chosen by the integer tag
 * that each public constructor fixes. invoke switches on that tag and casts receiver, payload and
 * extra back to the types that constructor stored, so a tag and its three slots must always match.
 * The boolean slot carries a per-action flag. It is negated for a follow callback, passed on to a
 * claim routine, used as a skip-permission switch, or taken as the target collapsed state of a
 * progress panel.
 */
package app.follow

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.u2bb_2
import androidx.lifecycle.viewModelScope
import app.claim.ClaimRoutine
import app.compose.state.MutableValueHolder
import app.motion.FloatDelayCoroutine
import app.progress.ProgressState
import app.quiz.flawless.FlawlessVictoryViewModel
import app.quiz.home2.QuizHomeNavigationHandler
import app.tasks.ScopeLauncher
import kotlin.jvm.internal.Ref
import app.basics.NoResult
import app.callbacks.ActionCallback
import app.callbacks.TriCallback
import app.follow.state.FollowingState
import belverix.LauncherProxy

/**
 * Tags 0 to 3 come only from the public constructors below, since this constructor is private; the
 * else branch of invoke handles tag 3.
 */
class DeferredAction private constructor(
    @JvmField val handler: Int,
    @JvmField val receiver: Any?,
    @JvmField val payload: Any?,
    @JvmField val holder: Boolean,
    @JvmField val extra: Any?
) : ActionCallback {

    constructor(callback: TriCallback, state: FollowingState, flag: Boolean, userName: String) :
        this(0, callback, state, flag, userName)

    override fun invoke(): Any? {
        when (handler) {
            0 -> {
                val callback = receiver as TriCallback
                val state = payload as FollowingState
                val userName = extra as String
                // The callback gets the inverse of the stored flag, so a flag of true reaches it
                // as false, together with the stored state and user name.
                callback.invoke(state, !holder, userName)
            }

            1 -> {
                val viewModel = receiver as QuizHomeNavigationHandler
                val source = extra as String
                val claimState = payload as u2bb_2
                // The event is logged before the claim starts, and the routine runs in
                // viewModelScope, so it is cancelled when the view model is cleared.
                FlawlessVictoryViewModel.logQuizResultEvent(source, "claim_pcs")
                ScopeLauncher.launch(
                    viewModel.viewModelScope, null, null,
                    ClaimRoutine(holder, viewModel, claimState, null, 3), 3
                )
            }

            2 -> {
                val context = receiver as Context
                val callback = payload as ActionCallback
                val launcherProxy = extra as LauncherProxy
                // Ask for the microphone first unless the caller already allows going on without it
                if (!holder && ContextCompat.checkSelfPermission(
                        context, "android.permission.RECORD_AUDIO"
                    ) != 0
                ) {
                    // With the permission missing, only the request is launched and the callback
                    // is not called here.
                    launcherProxy.launch("android.permission.RECORD_AUDIO")
                } else {
                    callback.invoke()
                }
                return NoResult.INSTANCE
            }

            else -> {
                val progressState = receiver as ProgressState
                val offsetRef = payload as Ref.FloatRef
                val heightRef = extra as Ref.FloatRef
                val collapsed = progressState.isCollapsed()
                val scope = progressState.scope
                val animatedState = progressState.animatedState
                // Only a change of collapsed state resets alpha and restarts the animation; for
                // example, holder true with a target of 120 starts it from 120, while holder false
                // starts it from 0.
                if (collapsed != holder) {
                    (progressState.flagHolder as MutableValueHolder<Boolean>).setValue(holder)
                    progressState.alpha.set(0.0f)
                    val startValue = if (holder) animatedState.target() else 0.0f
                    ScopeLauncher.launch(
                        scope, null, null, FloatDelayCoroutine(progressState, startValue, null, 1), 3
                    )
                }
                // The offset is written on every call, even when nothing else changed.
                progressState.offset.set(offsetRef.element)
                val height = heightRef.element
                if (animatedState.target() != height) {
                    animatedState.set(height)
                    // Collapsed state is read again here instead of reusing collapsed, so a switch
                    // made just above already counts when deciding whether to animate to the new
                    // height.
                    if (progressState.isCollapsed()) {
                        ScopeLauncher.launch(
                            scope, null, null, FloatDelayCoroutine(progressState, height, null, 1), 3
                        )
                    }
                }
                return NoResult.INSTANCE
            }
        }
        return NoResult.INSTANCE
    }

    constructor(flag: Boolean, context: Context, callback: ActionCallback, launcherProxy: LauncherProxy) :
        this(2, context, callback, flag, launcherProxy)

    constructor(viewModel: QuizHomeNavigationHandler, source: String, flag: Boolean, claimState: u2bb_2) :
        this(1, viewModel, claimState, flag, source)

    constructor(progressState: ProgressState, flag: Boolean, offset: Ref.FloatRef, height: Ref.FloatRef) :
        this(3, progressState, offset, flag, height)
}
