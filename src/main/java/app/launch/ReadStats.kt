package app.launch

/** The devotional reading counted on this device: [finishedCount] devotionals finished. */
data class ReadStats(val finishedCount: Int)
