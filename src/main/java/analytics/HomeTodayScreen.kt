package analytics

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.api.ApiService2
import app.launch.AppCoroutineScope

/** The home page's Today tab: its request launcher and whether it is loading. */
object HomeTodayScreen {
    @JvmField val events: ApiService2 = ApiService2(AppCoroutineScope.INSTANCE)

    @JvmField val loading: MutableState<Boolean> = mutableStateOf(false)
}
