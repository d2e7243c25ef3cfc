package listing

/** A list of records (grouping.GroupEntry) as the compiled state reads cast it. */
typealias RecordList = List<*>
