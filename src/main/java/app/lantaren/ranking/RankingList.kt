package app.lantaren.ranking

// A value a dialog observes (androidx.compose.runtime.State) under an invented name.
typealias RankingList = androidx.compose.runtime.State<*>
