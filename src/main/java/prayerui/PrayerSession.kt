package prayerui

/** A prayer session under way: the record being prayed and the step reached (PlaybackCoroutine case 28 reports it). */
class PrayerSession(private val recordId: Long) {
    var step: Int = 0

    fun currentRecord(): SessionRecord = SessionRecord(recordId, step)
}

/** A prayer session's record and the step reached in it. */
class SessionRecord(val recordId: Long, val step: Int)
