package live

import androidx.compose.runtime.Composable

/** The main page's Live tab (the live-room parts provide the fellowship page itself). */
interface FellowshipLiveHelper {
    @Composable
    fun Content()
}
