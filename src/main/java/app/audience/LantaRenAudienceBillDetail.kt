/*
 * Holds a bill's session times, per-minute cost, total cost and balance, all as strings.
 */
package app.audience

data class LantaRenAudienceBillDetail(
    val totalSessionTime: String,
    val serviceTime: String,
    val paidTime: String,
    val costPerMinute: String,
    val totalCost: String,
    val accountBalance: String
)
