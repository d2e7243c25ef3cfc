package entries

/** A group of listing entries (no member of it is read where it is handed on). */
class EntryGroup
