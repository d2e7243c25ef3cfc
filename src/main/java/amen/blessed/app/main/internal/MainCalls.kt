package amen.blessed.app.main.internal

import amen.blessed.app.base.router.LantaRenReminderTarget
import amen.blessed.app.base.router.WebViewPageNavigationAction
import app.launch.AppPreferences
import app.store.KeyValueStore
import settings.RatingPromptConfig
import settings.RatingPromptRecord

// The main page's calls under the names its code uses.

/** The main page's own preference entries, in the app's preference file. */
object MainPreferences : KeyValueStore by AppPreferences {
    var ratingPromptConfig by objectDelegate(RatingPromptConfig::class.java)
    var ratingPromptRecord by objectDelegate(RatingPromptRecord::class.java)
}

var AppPreferences.ratingPromptConfig: RatingPromptConfig?
    get() = MainPreferences.ratingPromptConfig
    set(value) {
        MainPreferences.ratingPromptConfig = value
    }

var AppPreferences.ratingPromptRecord: RatingPromptRecord?
    get() = MainPreferences.ratingPromptRecord
    set(value) {
        MainPreferences.ratingPromptRecord = value
    }

/** The event a live reminder reports when the main page shows it. */
val LantaRenReminderTarget.eventName: String
    get() = if (this is LantaRenReminderTarget.LantaRenDetail) "live_detail_reminder_pop" else "live_list_reminder_pop"

/** The rooms the reminder is about. */
val LantaRenReminderTarget.activityIds: List<String> get() = listOfNotNull(roomId)

/** The app rating page, opened by the rating prompt. */
val WebViewPageNavigationAction.Companion.AppRating: WebViewPageNavigationAction
    get() = WebViewPageNavigationAction.Common("https://web.app.example/app_rating?t=1")
