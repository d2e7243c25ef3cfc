/*
 * Acts as a no-argument callback that reads the holder's element only when invoked, so onClick
 * gets whatever value was stored last.
 */
package app.comment.ui

import app.comment.state.ViewState
import kotlin.jvm.internal.Ref

// Passes the remembered time value to the state's click handler
class ClickCallback(val assetsId: ViewState, val loginManager: Ref.LongRef, val switchId: Int) : () -> Unit {
    override fun invoke() {
        // Every switchId branch makes the same onClick call.
        when(switchId) {
            0 -> {
                assetsId.onClick(loginManager.element)
            }
            1 -> {
                assetsId.onClick(loginManager.element)
            }
            else -> {
                assetsId.onClick(loginManager.element)
            }
        }
    
    }
}
