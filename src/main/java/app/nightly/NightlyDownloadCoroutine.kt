package app.nightly

import androidx.appcompat.app.AppCompatActivity
import app.challenge.bibleReaderTimeCoroutine
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The reader's challenge timeout, launched by app.ui.compose.FontSizeObserver (index 0): after the browse time
 * the daily challenge is offered (bibleReaderTimeCoroutine).
 */
class NightlyDownloadCoroutine(private val activity: AppCompatActivity, completion: Continuation<*>?, val index: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        bibleReaderTimeCoroutine(activity)
    }
}
