package app.donation

class EvictionLambda(
    val index: Int,
    val owner: BibleViewModel2,
) {
    /**
     * Index 0 removes and returns one goal; any other index only reads the largest completedCoins
     * as a BigDecimal. Both give null with no goals.
     */
    suspend operator fun invoke(): Any? {
        when (index) {
            0 -> {
                val goals = owner.donationGoals
                val snapshot = goals.toList()
                // The current user's oldest goal, else the oldest goal overall; the chosen one is removed.
                val mine = snapshot.filter { it.userId == owner.currentUser().userId }
                return (mine.minByOrNull { it.sendTimestamp } ?: snapshot.minByOrNull { it.sendTimestamp })
                    ?.also { goals.remove(it) }
            }
            else -> return owner.donationGoals.maxByOrNull { it.completedCoins }
                ?.let { it -> it.completedCoins.toBigDecimal() }
        }
    }
}
