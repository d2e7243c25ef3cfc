package bible

import app.model.BibleVersion

/**
 * The Bible translation the user reads, found through DRouter's service table.
 */
interface BibleVersionService {
    /** Null until the user has chosen one. */
    fun currentVersion(): BibleVersion?
}
