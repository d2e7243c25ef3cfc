package chat

import coroutines.SendContinuation

/** Sends an IM message and hands the sent message's id (null on failure) to the waiting continuation. */
class MessageSender {
    companion object {
        @JvmStatic fun completeSend(sender: MessageSender?, continuation: SendContinuation?, messageId: String?) {
            continuation?.resumeWith(Result.success(messageId))
        }
    }
}
