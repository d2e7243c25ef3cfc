/*
 * Takes the first value from a verse's bookmark flow (variant 0) or note flow (any other variant).
 * It then hands that value to u2bfu2bf_2.ᵔᵔ as a BlessingCoroutine2 on the IO dispatcher. The
 * scope argument is not read.
 */
package app.bible

import achievement.BlessingActions
import amen.blessed.app.prayer.internal.blessing.main.logic.BlessingCoroutine2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import z9.u2bfu2bf_2

@Suppress("all")
class LoadPagesContinuation(
    val owner: BibleVerse,
    private val variant: Int,
) {
    // Variant 0 works on the verse's bookmark, any other value on its note.
    public suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                // If the flow completes without a value, the method returns here and nothing is
                // dispatched.
                val value = owner.bookmark.firstOrNull() ?: return
                withContext(Dispatchers.IO) {
                    u2bfu2bf_2.ᵔᵔ(Dispatchers.IO, BlessingCoroutine2(value, null, 22))
                }
            }

            else -> {
                val value = owner.note.firstOrNull() ?: return
                withContext(Dispatchers.IO) {
                    u2bfu2bf_2.ᵔᵔ(Dispatchers.IO, BlessingCoroutine2(value, null, 23))
                }
            }
        }
    }
}
