package app.api.internal

import app.launch.AppPreferences
import app.launch.Language
import app.launch.LocaleManager
import app.model.BibleVersion
import app.model.SupportedBibleVersion

/** Reads the chosen version's id from the preferences; KJV (ARA for Portuguese) until one is chosen. */
class VersionSourceImpl : VersionSource {
    override fun currentVersion(): BibleVersion =
        selectedVersion() ?: if (LocaleManager.currentLanguage == Language.English) BibleVersion.KJV else BibleVersion.ARA

    override fun selectedVersion(): BibleVersion? =
        BibleVersion.entries.firstOrNull { it.versionId == AppPreferences.bibleVersion }

    /** The stored list of the version codes the server supports, null until one was loaded. */
    fun getCached(): SupportedBibleVersion? = AppPreferences.supportedBibleVersion
}
