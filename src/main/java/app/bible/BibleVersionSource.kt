package app.bible

import app.model.BibleVersion

/** The Bible version the user reads in. */
interface BibleVersionSource {
    val bibleVersion: BibleVersion
}
