/*
 * Holds one untyped delegate and implements several unrelated callback interfaces, each of which
 * casts the delegate to the type that method expects. Which methods work therefore depends on what
 * the delegate holds, and a wrong type fails with ClassCastException only when the method is
 * called. The Int constructor creates the delegate itself: 14 gives a state flow starting at
 * LoadStates.INITIAL, which getState and updateState use; 16 gives a BlessingController; any other
 * value gives a HashMap.
 */
package app.bridge2

import rewards.RewardedAdSession as RewardedAdHolder
import android.os.ParcelFileDescriptor
import app.picker.WheelOptions
import callbacks.StateCallback
import checks.Checks
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import components.Component
import core.BlessingController
import inject.ValueProvider as InstanceSupplier
import java.io.IOException
import java.nio.channels.FileChannel
import lambdas.CallbackAdapter
import media.ChannelSource
import playback.Request
import playback.RequestDispatcher
import playback.TrackedRequest
import requests.RequestHandler
import shared.Release
import shared.UiStateFlow
import spec.SpecHolder
import states.FinalState
import states.LoadState
import states.LoadStates
import states.ProgressState
import states.ResetState

@Suppress("UNCHECKED_CAST")
open class DelegateHolder : InstanceSupplier, org.chromium.net.u2bd_2, OnUserEarnedRewardListener, ChannelSource,
    StateCallback {

    @JvmField
    var delegate: Any? = null

    constructor()

    constructor(_delegate: Any?) {
        delegate = _delegate
    }

    constructor(state: Int) {
        when (state) {
            14 -> {
                delegate = Release.createStateFlow(LoadStates.INITIAL)
            }
            16 -> {
                delegate = BlessingController()
            }
            else -> {
                delegate = HashMap<Any?, Any?>()
            }
        }
    }

    override fun get(): Any? {
        val component = (delegate as SpecHolder).instance as Component?
        Checks.requireNonNull(component)
        return component
    }

    override fun onUserEarnedReward(item: RewardItem) {
        (delegate as RewardedAdHolder).listener.onUserEarnedReward()
    }

    override fun onStateChanged(newState: Int) {
        // Only the cast runs, so another delegate type throws.
        delegate as WheelOptions
    }

    @Throws(IOException::class)
    override fun openChannel(): FileChannel {
        (delegate as ParcelFileDescriptor).let { pfd ->
            if (pfd.statSize == -1L) {
                // The descriptor is closed here because the caller gets no stream that could close
                // it later.
                pfd.close()
                throw IllegalArgumentException("Not a file: $pfd")
            }
            // AutoCloseInputStream closes the descriptor when the stream closes, so the returned
            // channel now owns it.
            return ParcelFileDescriptor.AutoCloseInputStream(pfd).channel
        }
    }

    fun submitRequest(request: Request?) {
        val session = (delegate as RequestDispatcher).session
        (session.handler as RequestHandler)
            .handle(
                if (request is TrackedRequest) request else null,
                CallbackAdapter(request, 7)
            )
    }

    fun getState(): LoadState {
        return (delegate as UiStateFlow).value as LoadState
    }

    // Replaces the current state unless it is final or a progress state that is already at least as far along.
    fun updateState(newState: LoadState) {
        val stateFlow = delegate as UiStateFlow
        var current: Any?
        var next: LoadState
        // Retries whenever another thread changed the value between the read and compareAndSet.
        do {
            current = stateFlow.value
            next = current as LoadState
            val replace = if (next is ResetState || next == LoadStates.INITIAL) {
                true
            } else if (next is ProgressState) {
                // Example: current level 2, new level 3 replaces it; a new level of 2 keeps the
                // current state, which is written back unchanged.
                newState.level > next.level
            } else if (next is FinalState) {
                false
            } else {
                throw NoWhenBranchMatchedException()
            }
            if (replace) {
                next = newState
            }
        } while (!stateFlow.compareAndSet(current, next))
    }
}
