package datetime

/** Today's local date as yyyy-MM-dd, the label a streak calendar page opens on. */
fun dateLabel(): String = todayDateString()
