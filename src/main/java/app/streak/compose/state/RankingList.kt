package app.streak.compose.state

/** A calendar day's flag, updated in place when the month's streak days arrive. */
typealias RankingList = androidx.compose.runtime.MutableState<Boolean>
