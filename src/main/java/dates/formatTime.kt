package dates

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Epoch milliseconds of a message or comment as shown in lists: "HH:mm" today, else "yyyy-MM-dd".
 */
fun Long.formatTime(): String {
    val then = Calendar.getInstance().apply { timeInMillis = this@formatTime }
    val now = Calendar.getInstance()
    val today = then.get(Calendar.YEAR) == now.get(Calendar.YEAR) &&
        then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)
    return SimpleDateFormat(if (today) "HH:mm" else "yyyy-MM-dd", Locale.US).format(Date(this))
}
