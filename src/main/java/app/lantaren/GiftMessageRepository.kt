package app.lantaren

/** The gift messages waiting for one of the room's two floating rows, oldest first. */
class GiftMessageRepository {
    val messages = ArrayDeque<LantaRenGiveGiftFloatMessage>()

    /** The oldest waiting message, taken off the queue, or null when none waits. */
    fun dequeue(): LantaRenGiveGiftFloatMessage? = messages.removeFirstOrNull()
}
