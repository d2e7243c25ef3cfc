package barrages

// The picked barrages a dialog lists, under an invented name.
typealias BarrageSource = List<Any?>
