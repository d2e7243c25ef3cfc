package host

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer

/** `remember { SnackbarHostState() }` as compiled screens call it, with an explicit composer. */
object HostStates {
    @JvmStatic
    fun rememberHostState(composer: Composer): SnackbarHostState {
        var state = composer.rememberedValue()
        if (state === Composer.Empty) {
            state = SnackbarHostState()
            composer.updateRememberedValue(state)
        }
        return state as SnackbarHostState
    }
}
