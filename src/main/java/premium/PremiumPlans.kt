package premium

/** The premium plans offered (product ids, in order). */
class PremiumPlans(val productIds: List<String>)
