/*
 * Pairs a Bible version with a flag saying whether it is enabled.
 */
package app.bible

import app.model.BibleVersion

data class BibleVersionItem(
    val version: BibleVersion,
    val enabled: Boolean,
)
