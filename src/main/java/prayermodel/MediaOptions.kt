package prayermodel

/** Which [variant] of a piece of media is wanted. */
data class MediaOptions(val variant: Int)
