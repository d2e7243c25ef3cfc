package app.donation

/** The room view model level that holds the picked-barrages dialog, under the name its bound references use. */
typealias PickedBarragesViewModel = LantaRenBarrageViewModel
