package content

import subscriptions.RegistrationHandle

/**
 * What a subscription effect binds (ActionDispatchLambda case 8): its anchor, its content and the
 * other value handed to the registry; once ready, the effect registers and keeps the handle here.
 */
class ContentBinding(
    val anchor: Any?,
    val content: Any?,
    val other: Any?,
) {
    var handle: RegistrationHandle? = null

    /** Ready when there is content to deliver to. */
    fun isReady(): Boolean = content != null
}
