package barrage

// The list of barrages (chat lines) a view state shows, under an invented name.
typealias BarrageList = List<Any?>
