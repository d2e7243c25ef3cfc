package amen.blessed.app.prayer.internal.prayer.logic

import app.coroutine2.AbstractCacheCoroutine
import kotlin.coroutines.Continuation

/** Runs a guided prayer's request blocks on the chat API's client; the answer is the unwrapped data. */
class PrayerApiCaller(private val client: AbstractCacheCoroutine) {
    suspend fun call(block: Function2<Any?, Continuation<Any?>, Any?>): Any? = client.execute(block)
}
