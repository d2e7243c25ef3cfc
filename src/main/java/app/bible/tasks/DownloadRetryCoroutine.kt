/*
 * Sends one IM message one-to-one, retrying after failures. The SDK's send callback is turned into
 * a suspend result through imValue and wrapped in a Result.
 */
package app.bible.tasks

import app.blessed.lambdas.imValue
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Sends [message] (or, when null, an empty text message) to [userId], trying up to [retries] more
 * times after a failure; the last failure comes back as the Result.
 */
class DownloadRetryCoroutine(
    private val userId: String,
    private val retries: Int,
    private val message: V2TIMMessage?,
    completion: Continuation<*>?,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Result<Any?> {

    /**
     * retries counts the attempts after the first. With retries 2, attempt rises to 1, 2 and 3, so
     * at most three sends; with retries 0, exactly one.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<Any?> {
        var result: Result<Any?>
        var attempt = 0
        do {
            result = runCatching {
                // When message is null, each attempt builds a new empty text message.
                val toSend = message ?: V2TIMManager.getMessageManager().createTextMessage("")
                imValue<V2TIMMessage> { callback -> send(toSend, callback) }
            }
            (result.exceptionOrNull() as? CancellationException)?.let { throw it }
            // runCatching also catches cancellation, and the line above rethrows it. Only real
            // send failures get counted and retried.
            attempt++
        } while (result.isFailure && attempt <= retries)
        // This is the first success, or the failure of the last attempt.
        return result
    }

    /**
     * Sends to userId with no group and adapts the send callback to the value callback that
     * imValue waits on. Progress reports are dropped.
     */
    private fun send(message: V2TIMMessage, callback: V2TIMValueCallback<V2TIMMessage>) {
        V2TIMManager.getMessageManager().sendMessage(message, userId, null, 0, false, null,
            object : V2TIMSendCallback<V2TIMMessage> {
                override fun onProgress(progress: Int) {}
                override fun onSuccess(t: V2TIMMessage) = callback.onSuccess(t)
                override fun onError(code: Int, desc: String?) = callback.onError(code, desc)
            })
    }
}
