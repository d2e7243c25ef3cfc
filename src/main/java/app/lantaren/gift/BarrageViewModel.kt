package app.lantaren.gift

// The gift list level of the audience view model, under the name the reminder level extends.
typealias BarrageViewModel = GiftListViewModel
