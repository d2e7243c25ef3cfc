/*
 * Immutable value for one prayer entry, including its answered flag and tag list.
 */
package app.prayer.ui3

import kotlin.String

data class PrayerItem(
    val id : Long,
    val title : String,
    val time : String,
    val answered : Boolean,
    val tagList : List<String>
)
