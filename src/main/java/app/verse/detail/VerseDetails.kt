package app.verse.detail

import androidx.compose.runtime.Composer
import app.launcher.invokeComposable
import app.syvetia.detail.SyveTiaVerseContent
import app.verse.VerseDetailState

/** The devotional's verse content called the compiled way (explicit composer and change flags). */
object VerseDetails {
    /** The loaded verse's content. */
    @JvmStatic
    fun VerseDetail(state: VerseDetailState, composer: Composer, changed: Int) =
        invokeComposable({ SyveTiaVerseContent(state) }, composer, changed)
}
