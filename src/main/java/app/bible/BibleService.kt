package app.bible

import app.model.BibleVersion

/** The Bible the user reads, as the daily blessing detail names it in a verse's code. */
interface BibleService {
    fun currentBible(): BibleVersion
}

/** The registered BibleService: the chosen translation, or KJV before one is chosen. */
class BibleServiceImpl : BibleService {
    override fun currentBible(): BibleVersion =
        di.DependencyResolver(bible.BibleVersionService::class.java).resolve()?.currentVersion() ?: BibleVersion.KJV
}
