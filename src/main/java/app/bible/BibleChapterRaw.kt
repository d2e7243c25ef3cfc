package app.bible

/** A reader page (one chapter) under the name the page list uses. */
typealias BibleChapterRaw = BiblePage
