/*
 * Fetches one random verse through the app's request runner and converts it to the widget's result
 * type.
 */
package bible

import amen.blessed.app.base.models.AppWidgetRandomBibleVerse
import app.api.ApiService
import app.api.ApiService2
import app.launch.AppCoroutineScope
import kotlin.coroutines.Continuation

/** Asks the server for a random verse; null when it has none or cannot be reached. */
class BibleApiImpl : BibleApi {
    override suspend fun fetch(): BibleVerseResult? {
        // The runner hands over its API object, which is cast to ApiService and asked for a random
        // verse with argument 0.
        val request: suspend (Any?) -> Any? = { api -> (api as ApiService).getRandomVerse(0) }
        @Suppress("UNCHECKED_CAST")
        val verse = runCatching {
            // An exception thrown by the request becomes null, and a null answer makes fetch
            // return null.
            ApiService2(AppCoroutineScope.INSTANCE).execute(request as Function2<Any?, Continuation<Any?>, Any?>)
        }.getOrNull() as AppWidgetRandomBibleVerse? ?: return null
        // Missing content becomes an empty string; the book is shown by its alias, else its
        // number, else empty.
        return BibleVerseResult(
            verse.verseContent.orEmpty(),
            verse.bookNoAlias ?: verse.bookNo.orEmpty(),
            verse.chapterNo,
            verse.verseNo,
        )
    }
}
