package grouping

/** A record that may join a group: counted when it [hasFrequency], grouped while either mark is on. */
class GroupEntry(val hasFrequency: Boolean, val primaryMark: Any, val secondaryMark: Any)
