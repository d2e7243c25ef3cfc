package time

/** Playback positions as the players show them: m:ss, or h:mm:ss from one hour on. */
object TimeFormatter {
    @JvmStatic
    fun format(millis: Long): String {
        val seconds = millis.coerceAtLeast(0L) / 1000
        val hours = seconds / 3600
        val minutes = seconds % 3600 / 60
        return if (hours > 0) "%d:%02d:%02d".format(hours, minutes, seconds % 60)
        else "%d:%02d".format(minutes, seconds % 60)
    }
}
