package mediafetch

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import media.MediaUriResolver
import prayermodel.MediaOptions

/** Asks [resolver] for the url of the media [word] [number] in [options]' variant. */
class MediaUrlFetch(
    private val number: Int,
    private val resolver: MediaUriResolver,
    private val word: String,
    completion: Continuation<*>?,
    private val options: MediaOptions,
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String = resolver.fetchUrl(word, number, options)
}
