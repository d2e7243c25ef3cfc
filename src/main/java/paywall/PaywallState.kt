package paywall

/** The paywall's plans by name (product id to its price text) and the one selected. */
class PaywallState(val plans: Map<String, String>, val selected: String?)
