/*
 * Holds ad-free eligibility, its click action, and optional price and period strings.
 */
package app.challenge.state

import app.streak.check.CommitAction

data class TodayPageAdFreeViewState(
    val theUserHaveTheRightToBeAdFree: Boolean,
    val onClickAdFree: CommitAction,
    val productSellingPrice: String?,
    val productPeriod: String?,
)
