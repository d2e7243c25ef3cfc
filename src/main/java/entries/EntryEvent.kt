package entries

/** A tap on a listing entry: the listing's source, the entry's key and the entry. */
data class EntryEvent(val source: Any?, val key: Any?, val entry: Entry)
