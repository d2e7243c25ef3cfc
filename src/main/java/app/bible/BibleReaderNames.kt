package app.bible

import app.launch.AppPreferences
import app.model.BibleTodayReadTimeRecord

// Stored values and model fields under the names the reader's code reads.

/** Today's bible reading time record. */
internal var AppPreferences.streakCalendarPage: BibleTodayReadTimeRecord?
    get() = bibleTodayReadTimeRecord
    set(value) {
        bibleTodayReadTimeRecord = value
    }
