package app.data

import app.bible.BibleVersionSource
import app.launch.AppPreferences
import app.model.BibleVersion

/** The today page's data source: the reader's Bible version, which the page's tasks are read in. */
interface DataSource

/** The stored version (by its server id), or the first one when none is stored. */
class DataSourceImpl : DataSource, BibleVersionSource {
    override val bibleVersion: BibleVersion
        get() = BibleVersion.entries.firstOrNull { it.versionId == AppPreferences.bibleVersion } ?: BibleVersion.entries.first()
}
