package app.reading

/** The three purchase options of a reading offer, in the order they are shown. */
enum class ReadingKind { FIRST, SECOND, THIRD }
