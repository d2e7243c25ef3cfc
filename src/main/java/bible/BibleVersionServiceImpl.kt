package bible

import app.launch.AppPreferences
import app.model.BibleVersion

/**
 * Reads the chosen translation's id from the preferences (-1 when none is chosen).
 */
class BibleVersionServiceImpl : BibleVersionService {
    override fun currentVersion(): BibleVersion? =
        BibleVersion.entries.firstOrNull { it.versionId == AppPreferences.bibleVersion }
}
