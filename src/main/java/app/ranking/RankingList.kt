package app.ranking

/** A count shown on the messages tab (a Compose state). */
typealias RankingList = androidx.compose.runtime.State<Any?>
