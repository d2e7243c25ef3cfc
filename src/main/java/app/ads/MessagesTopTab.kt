package app.ads

import app.ranking.RankingList
import app.blessed.lambdas.BookingListLambda

/**
 * Tab shown at the top of the messages screen.
 */
data class MessagesTopTab(
    val iconRes: Int,
    val nameRes: Int,
    val count: RankingList,
    val onClick: () -> Unit,
) {
    /** A tab with its icon, its name, its count state and what tapping it does. */
    constructor(icon: Int, label: Int, quantity: RankingList, onClick: BookingListLambda) :
        this(icon, label, quantity, { onClick(); Unit })
}
