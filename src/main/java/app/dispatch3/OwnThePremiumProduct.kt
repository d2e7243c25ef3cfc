/*
 * Subscription state for a user who owns the premium product, carrying the purchase details.
 */
package app.dispatch3

import app.membership.AppUtilityHelpers
import app.dispatch3.Purchase as Purchase2

internal data class OwnThePremiumProduct(val purchase: Purchase2) : AppUtilityHelpers()
