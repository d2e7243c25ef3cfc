package app.ui.lambdas

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.ui.navigation.NavigationHandler

/** A session's operations bound to the navigation; disposing detaches it from [navigationState]'s handler. */
class ImSessionOps {
    @JvmField
    var disposed = false

    companion object {
        /** The navigation handler the sessions attach to. */
        @JvmField
        val navigationState: MutableState<NavigationHandler> = mutableStateOf(NavigationHandler())
    }
}
