package records

/** A stored record with what it carries. */
class RecordEntry(val payload: Any?)
