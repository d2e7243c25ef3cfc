/*
 * Holds a donation goal's target and completed coins plus its description.
 */
package app.lantaren

data class LantaRenDonationGoal(
    val targetCoins: Double,
    val completedCoins: Double,
    val description: String,
)
