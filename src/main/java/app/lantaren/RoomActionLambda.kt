package app.lantaren

import androidx.compose.runtime.MutableState

/** A room page's action over a flag state ([kind] 4: the top bar's "more" button shows what the flag opens). */
class RoomActionLambda(private val state: MutableState<Boolean>, val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
