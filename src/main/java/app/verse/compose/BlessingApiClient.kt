package app.verse.compose

import androidx.compose.runtime.Composer

/** A content block drawn with the caller's Composer. */
fun interface BlessingApiClient {
    fun invoke(composer: Composer, changed: Int)
}
