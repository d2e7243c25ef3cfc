package subscriptions

/** The options a subscription is registered with (ActionDispatchLambda case 8). */
interface SubscriptionOptions
