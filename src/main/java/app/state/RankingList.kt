package app.state

/** A read-only snapshot state (Compose State) under the name the paging view model uses. */
typealias RankingList<T> = androidx.compose.runtime.State<T>
