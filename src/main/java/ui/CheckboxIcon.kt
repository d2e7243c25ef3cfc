package ui

import app.util.showCount
import dates.formatTime

/**
 * Text helpers of the live-room and comment models.
 */
object CheckboxIcon {
    // A missing count shows as 0.
    fun formatCount(count: Long?): String = (count ?: 0L).showCount()

    fun formatTime(millis: Long): String = millis.formatTime()
}
