package subscriptions

/** What a subscription effect registers for (ActionDispatchLambda case 8). */
interface SubscriptionTarget
