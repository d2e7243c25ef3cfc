package ranking

/** A Compose state read by a view state (any value type; Java: androidx.compose.runtime.State). */
typealias RankingList = androidx.compose.runtime.State<Any?>
