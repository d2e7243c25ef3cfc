package analytics

/**
 * Whether a failed reserve or cancel request of a schedule reminder shows a toast: it shows none,
 * because the waiting caller gets the error and the booking flow shows its message itself.
 */
object EnqueueHandlers {
    val defaultHandler: () -> Boolean = { false }
    val alternateHandler: () -> Boolean = { false }
}
