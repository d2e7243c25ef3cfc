package lookup

typealias FullLookup = tasks.IndexedTask
