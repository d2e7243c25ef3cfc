/*
 * Runs a countdown that once per second writes the time left until a gift's expiration into a
 * Compose MutableState, on the main dispatcher, and stops after writing zero.
 */
package app.barrage.ui

import android.os.SystemClock
import app.coroutines.CoroutineDispatchers
import androidx.compose.runtime.MutableState
import app.lantaren.ValidGift
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private suspend fun runCountdown(
    gift: ValidGift,
    time: MutableState<FreeGiftCountdownTime>,
) {
    while (true) {
        val giftState = gift
        val expirationTime = giftState.expirationTime
        val offset = com.facebook.appevents.u2c8_2.ʻ
        // Uses the offset-adjusted elapsed clock when an offset is set, else the wall clock.
        val current = if (offset <= 0L) System.currentTimeMillis() else offset + SystemClock.elapsedRealtime()
        // Expiration time is re-read and the clock re-sampled on every pass, so changes to either
        // show up within a second.
        val remaining = expirationTime - current
        time.value = if (remaining <= 0L) {
            FreeGiftCountdownTime(0L, 0L, 0L, 0L)
        } else {
            // Example: 90061000 ms gives 90061 s, which is 1 day, then 3661 s, which is 1 hour,
            // then 61 s, which is 1 minute and 1 second. Sub-second remainders are truncated.
            val totalSeconds = remaining / 1000L
            val days = totalSeconds / 86400
            val afterDays = totalSeconds % 86400L
            val hours = afterDays / 3600L
            val afterHours = afterDays % 3600L
            FreeGiftCountdownTime(
                days,
                hours,
                afterHours / 60L,
                afterHours % 60L,
            )
        }
        // Returns only after the zero state is written. Cancelling the caller's coroutine during
        // delay also ends the loop.
        if (remaining <= 0L) {
            return
        } else {
            delay(1000L)
        }
    }
}

/**
 * Switches to the main dispatcher so each state write happens there, and suspends until the
 * countdown ends.
 */
suspend fun startCountdown(gift: ValidGift, time: MutableState<FreeGiftCountdownTime>) = withContext(CoroutineDispatchers.Main) {
    runCountdown(gift, time)
}
