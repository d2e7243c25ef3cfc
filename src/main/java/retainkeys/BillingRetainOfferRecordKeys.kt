package retainkeys

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Keys of the stored retain offer: the day the home page's retention step runs for ("yyyy-MM-dd"). */
object BillingRetainOfferRecordKeys {
    fun lastShownKey(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
}
