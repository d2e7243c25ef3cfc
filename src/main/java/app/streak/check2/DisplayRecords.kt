package app.streak.check2

import app.model.AppWidgetGuideDisplayRecord
import app.model.ReminderInitializationPageDisplayRecord

// The display records' flags under the names the streak check screen reads them.

val ReminderInitializationPageDisplayRecord.isDisplayed: Boolean get() = hasAlreadyBeenShown
val ReminderInitializationPageDisplayRecord.isSkipped: Boolean get() = !automaticDisplayIsRequired
val AppWidgetGuideDisplayRecord.isDisplayed: Boolean get() = hasAlreadyBeenShown
val AppWidgetGuideDisplayRecord.isSkipped: Boolean get() = !automaticDisplayIsRequired
