package offer

/**
 * A billing retain offer strategy. type is the code BillingRetainOfferRecord stores (0 nothing,
 * 2 lucky draw, 3 limited time); count is the second value each offer passes (3 for all).
 */
abstract class OfferBase(val type: Int, val count: Int)
