package shared

/** The app-wide state the verse pages look up: the Bible the user reads. */
typealias SharedViewModel = app.bible.BibleService
