package app.achievement.page

import app.api.BaseViewModel
import app.dispatch.DispatcherProvider

/** The achievement page's view model: the page items the user has checked, each with its position. */
class AchievementPageViewModel : BaseViewModel() {
    val selectedItems = ArrayList<Pair<Int, PageItem>>()

    /** Logs the line [message] builds. */
    fun logError(message: () -> Any?) = DispatcherProvider.logError(message)
}
