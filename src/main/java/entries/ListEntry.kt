package entries

/** An entry of a list that an EntryListState tracks. */
interface ListEntry
