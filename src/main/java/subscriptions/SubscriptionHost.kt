package subscriptions

import java.util.concurrent.atomic.AtomicReference

/** Holds a subscription registry and the current registration made in it (ActionDispatchLambda case 8). */
class SubscriptionHost {
    val registry: SubscriptionRegistry = SubscriptionRegistry()
    val current: AtomicReference<RegistrationHandle?> = AtomicReference(null)
}
