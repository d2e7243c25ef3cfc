package mood

/** A mood of the mood table and its emoji drawable. */
data class MoodEntry(val name: String, val resId: Int)
