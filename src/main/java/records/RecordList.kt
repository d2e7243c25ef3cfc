package records

/** A stored list of records (`datastore.RecordRepository`'s value). */
class RecordList(private val items: List<Any?>) {
    fun items(): List<Any?> = items
}
