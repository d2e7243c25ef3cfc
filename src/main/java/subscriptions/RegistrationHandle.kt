package subscriptions

/** A registration made in [registry] for [host] (ActionDispatchLambda case 8 keeps it as the host's current one). */
class RegistrationHandle(
    val host: SubscriptionHost,
    val registry: SubscriptionRegistry,
)
