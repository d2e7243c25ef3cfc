package app.activity

import androidx.compose.runtime.Composer
import androidx.paging.compose.LazyPagingItems
import app.launcher.invokeComposable
import app.prayer.SimpleVerse

/** The file's composables as compiled code calls them (with the caller's Composer), under the name it uses. */
typealias SyveTiaComposeKt = SyveTiaComposeCalls

object SyveTiaComposeCalls {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun VerseList(items: Any?, onClickVerse: (Any?) -> Any?, composer: Composer, changed: Int) =
        invokeComposable({ VerseList(items as LazyPagingItems<SimpleVerse>) { onClickVerse(it) } }, composer, changed)
}
