package subscription

/** The subscription page's state: [refreshAction] loads its plans again (SwitchingSuspendLambda case 28). */
class SubscriptionScreenState(val refreshAction: suspend () -> Unit)
