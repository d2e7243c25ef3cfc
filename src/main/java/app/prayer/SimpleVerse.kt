/*
 * Holds one verse's id, image URL, prayer type and optional online date.
 */
package app.prayer

import app.model.PrayerType

data class SimpleVerse(
    val id: Long,
    val imageUrl: String,
    val prayerType: PrayerType,
    val onlineDate: String?
)
