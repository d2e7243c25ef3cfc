package paywall

/** The paywall's plan layouts; the compiled paywall names FreeTrialFirst (no separator, the trial switch shown). */
enum class SubscriptionPlan { FreeTrialFirst }
