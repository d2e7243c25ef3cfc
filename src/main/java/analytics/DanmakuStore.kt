package analytics

import app.launch.AppPreferences
import kotlinx.coroutines.flow.MutableStateFlow

/** The live page's barrage (danmaku): whether it is shown, kept in the preferences, and how many are on screen. */
object DanmakuStore {
    var showDanmaku by AppPreferences.booleanDelegate(true)

    val visibleDanmaku = MutableStateFlow(0L)
}
