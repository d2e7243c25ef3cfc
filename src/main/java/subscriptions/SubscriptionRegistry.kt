package subscriptions

/** The registrations of a subscription host: each target with its options, listener and other value. */
class SubscriptionRegistry {
    class Registration(
        val target: SubscriptionTarget,
        val options: SubscriptionOptions,
        val listener: (Any?) -> Unit,
        val other: Any?,
    )

    val registrations: MutableList<Registration> = mutableListOf()

    fun register(target: SubscriptionTarget, options: SubscriptionOptions, listener: (Any?) -> Unit, other: Any?) {
        registrations.add(Registration(target, options, listener, other))
    }
}
