package app.api.internal

import app.model.BibleVersion

/** The bible version in use, a DRouter service. */
interface VersionSource {
    /** The version the reader shows: the chosen one, else the app language's default. */
    fun currentVersion(): BibleVersion

    /** The version the user chose, null until one is chosen. */
    fun selectedVersion(): BibleVersion?
}
