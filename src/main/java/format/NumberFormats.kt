package format

import app.util.showCount

/** Counts as the profile and live-list pages show them (app.util.showCount: 1.2K, 3.4M, …). */
object NumberFormats {
    @JvmStatic
    fun formatCount(count: Long?): String = (count ?: 0L).showCount()

    @JvmStatic
    fun formatCompact(count: Long?): String = (count ?: 0L).showCount()
}
