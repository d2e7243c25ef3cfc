package amen.blessed.app.prayer.internal.blessing.main.logic

import app.ads.adapter.BibleVerseDetail as AdapterVerse
import app.bible.records.BibleRecords
import app.model.BibleVersion
import bible.BibleVersionService
import di.DependencyResolver

/** Verses read from the device's Bible, for the blessing shown when the server's cannot be had. */
interface BlessingVerseService {
    /** The verse, or null when the Bible on the device has none at that place. */
    suspend fun load(bookNo: String, chapterNo: Int, verseNo: Int): BibleVerseDetail?
}

/** The registered BlessingVerseService: the bundled Bible database, in the version the user reads. */
class BlessingVerseServiceImpl : BlessingVerseService {
    override suspend fun load(bookNo: String, chapterNo: Int, verseNo: Int): BibleVerseDetail? {
        // The first commit's one-verse query (VerseSource.loadVerseRange), as the Bible list pages read it.
        val verse = BibleRecords.translation { loadVerseRange(bookNo, chapterNo, verseNo, it) } as AdapterVerse? ?: return null
        val version = DependencyResolver(BibleVersionService::class.java).resolve().defaultVersion()
        return BibleVerseDetail("", verse.verse, "", verse.bookNo, verse.chapterNo, verse.verseNo, verse.displayBookNo, version.versionId)
    }
}

/** The translation the user reads, or KJV before one is chosen. */
internal fun BibleVersionService.defaultVersion(): BibleVersion = currentVersion() ?: BibleVersion.KJV

/** A translation's id and the name a verse's code shows, as the blessing verse load reads them. */
internal val BibleVersion.id: Int
    get() = versionId
internal val BibleVersion.displayName: String
    get() = code
