package app.ads

import app.ranking.RankingList

/**
 * Tab shown at the top of the messages screen.
 */
internal data class MessagesTopTab(
    val iconRes: Int,
    val nameRes: Int,
    val count: RankingList,
    val onClick: () -> Unit,
)
