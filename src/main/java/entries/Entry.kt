package entries

/** A listing entry, known by its key. */
class Entry(val key: Any?)
