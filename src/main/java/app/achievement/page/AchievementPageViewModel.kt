package app.achievement.page

import app.api.BaseViewModel
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.setValue
import app.dispatch.MessageRepository

/** The achievement page's view model: the page items the user has checked, each with its position. */
class AchievementPageViewModel : BaseViewModel() {
    val selectedItems = ArrayList<Pair<Int, PageItem>>()

    /** The highlight's pulses so far: the first card is highlighted on every odd one. */
    var pulseCount by mutableLongStateOf(0L)

    /** Logs the line [message] builds. */
    fun logError(message: () -> Any?) = MessageRepository.logError(message)
}
