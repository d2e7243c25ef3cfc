package app.ui.compose

/** Compose's State under this name (a remembered derived list of options). */
typealias RankingList<T> = androidx.compose.runtime.State<T>
