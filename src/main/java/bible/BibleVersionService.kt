package bible

import app.model.BibleVersion
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The Bible translation the user reads, found through DRouter's service table.
 */
interface BibleVersionService {
    /** Null until the user has chosen one. */
    fun currentVersion(): BibleVersion?
}

/** The translations the user picks, as the version dialog confirms them. */
object BibleVersionChanges {
    val picked = MutableSharedFlow<BibleVersion>(extraBufferCapacity = 1)
}
