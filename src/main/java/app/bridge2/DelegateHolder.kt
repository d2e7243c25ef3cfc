package app.bridge2

import ads.RewardedAdHolder
import androidx.fragment.app.u2c9u2c9_2
import app.picker.WheelOptions
import callbacks.StateCallback
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import shared.UiStateFlow
import states.FinalState
import states.LoadState
import states.LoadStates
import states.ProgressState
import states.ResetState

@Suppress("UNCHECKED_CAST")
open class DelegateHolder : OnUserEarnedRewardListener, StateCallback {

    @JvmField
    var delegate: Any? = null

    constructor()

    constructor(_delegate: Any?) {
        delegate = _delegate
    }

    override fun onUserEarnedReward(item: RewardItem) {
        (delegate as RewardedAdHolder).listener.onUserEarnedReward()
    }

    override fun onStateChanged(newState: Int) {
        // Only checks that the delegate has this type and throws ClassCastException otherwise.
        delegate as WheelOptions
    }

    fun getState(): LoadState {
        return (delegate as UiStateFlow).value as LoadState
    }

    // Replaces the current state unless it is final or a progress state that is already at least as far along.
    fun updateState(newState: LoadState) {
        val stateFlow = delegate as UiStateFlow
        var current: Any?
        var next: LoadState
        do {
            current = stateFlow.value
            next = current as LoadState
            val replace = if (next is ResetState || next == LoadStates.INITIAL) {
                true
            } else if (next is ProgressState) {
                // Replacement needs a strictly higher level: with the current state at level 2, a
                // new state at level 2 is ignored and one at level 3 is taken.
                newState.level > next.level
            } else if (next is FinalState) {
                false
            } else {
                // Any state outside the reset, initial, progress and final kinds ends the update
                // with this exception.
                throw u2c9u2c9_2()
            }
            if (replace) {
                next = newState
            }
        } while (!stateFlow.compareAndSet(current, next))
    }
}
