package app.streak.check2

import app.model.AppWidgetGuideDisplayRecord
import app.model.ReminderInitializationPageDisplayRecord

// The display records' flags under the names the streak check screen reads them.

val ReminderInitializationPageDisplayRecord.isSkipped: Boolean get() = !automaticDisplayIsRequired
val AppWidgetGuideDisplayRecord.isSkipped: Boolean get() = !automaticDisplayIsRequired
