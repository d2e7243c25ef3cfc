package app.prayer.ui3

import kotlin.String
import kotlin.String as PrayerVoiceWord

/**
 * Words and media URLs are independent lists, not paired by index.
 */
data class PrayerContent(
    val totalPlayDuration : Int,
    val prayerTextList : List<PrayerVoiceWord>,
    val mediaUrlList : List<String>
)
