package datetime

import app.time.TimeRangeFormatter

/** Today's local date as yyyy-MM-dd. */
fun todayDateString(): String = TimeRangeFormatter.today()
