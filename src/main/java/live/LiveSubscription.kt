package live

/**
 * The card of the host's next live in the room: the live's schedule [id] and [title], whether the user is
 * subscribed to its reminder, and the card's actions (subscribe, unsubscribe, the card itself).
 */
data class LiveSubscription(
    val id: Long,
    val title: String,
    val subscribed: Boolean,
    val onClickSubscribe: () -> Any? = {},
    val onClickUnsubscribe: () -> Any? = {},
    val onClickCard: () -> Any? = {},
)
