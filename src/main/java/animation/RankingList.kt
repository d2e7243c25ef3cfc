package animation

/** Compose's State under an invented name. */
typealias RankingList = androidx.compose.runtime.State<*>
