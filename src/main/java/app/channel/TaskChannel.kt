package app.channel

/**
 * The service that the bridge's `completeTask` method hands its argument to (resolved through
 * DRouter's service table; nothing in this program implements it yet).
 */
interface TaskChannel {
    fun completeTask(args: String?): Any?
}
