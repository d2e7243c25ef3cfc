/*
 * Holds a total play duration together with lists of prayer texts and media URLs.
 */
package app.prayer.ui3

import kotlin.String

data class PrayerContent(
    val totalPlayDuration : Int,
    val prayerTextList : List<String>,
    val mediaUrlList : List<String>
)
