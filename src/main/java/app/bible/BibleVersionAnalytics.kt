/*
 * Carries analytics context for the version pop-up, named bible_version_pop by default.
 */
package app.bible

import app.analytics2.PageRoute

data class BibleVersionAnalytics(
    val forInitial: Boolean,
    val analyticsScreen: PageRoute,
    val popName: String = "bible_version_pop",
)
