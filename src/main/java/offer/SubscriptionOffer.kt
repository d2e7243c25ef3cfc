package offer

/**
 * How an offer of a subscription base plan is priced. The order matters: callers branch on the
 * ordinal (0 base price, 1 free trial, 2 one discounted payment, 3 several discounted cycles).
 */
enum class SubscriptionOffer {
    BASE,
    FREE_TRIAL,
    SINGLE_PAY,
    PAY_AS_GO,
}
