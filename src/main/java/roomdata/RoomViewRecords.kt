package roomdata

/** The view counts of the rooms whose page was shown, the most recently counted last. */
data class RoomViewRecords(val records: List<RoomViewRecord>)
