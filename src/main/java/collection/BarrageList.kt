package collection

// A list a view state shows (the latest users entering a room), under an invented name.
typealias BarrageList = List<Any?>
