package reading

import app.launch.AppPreferences
import java.time.LocalDate

/** Today's Bible reading time, from the server's count and the reader's own record on the device. */
interface ReadingCalculator {
    /**
     * The seconds read on [before]: the device's record of that day counts when it is larger than
     * [localDetailSeconds] (the server's), and a task completed with a supplement keeps the
     * server's count.
     */
    fun calculateReadSeconds(before: LocalDate, completedWithSupplement: Boolean, localDetailSeconds: Long, delta: Boolean): Long
}

class ReadingCalculatorImpl : ReadingCalculator {
    override fun calculateReadSeconds(before: LocalDate, completedWithSupplement: Boolean, localDetailSeconds: Long, delta: Boolean): Long {
        val record = AppPreferences.bibleTodayReadTimeRecord
        if (completedWithSupplement || record == null || record.date != before.toString()) return localDetailSeconds
        return maxOf(localDetailSeconds, record.readSeconds)
    }
}
