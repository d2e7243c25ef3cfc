/*
 * Carries an old purchase token as one kind of billing decision.
 */
package app.billing

data class AllowUpdate (

    val oldPurchaseToken: String

) : BillDecision()
