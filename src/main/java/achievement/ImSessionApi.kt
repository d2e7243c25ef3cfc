package achievement

/** What happened to a bible record, as the offline record table stores it. */
enum class ImSessionApi(val apiValue: Int) {
    InsertOrUpdate(1),
    Deleted(2),
}
