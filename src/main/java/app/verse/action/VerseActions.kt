package app.verse.action

import androidx.compose.runtime.Composer
import app.syvetia.detail.renderer
import app.verse.VerseActionState

/** The devotional's action bar called the compiled way (explicit composer and change flags). */
object VerseActions {
    /** The action bar under the page: the verse, like, share and amen. */
    @JvmStatic
    fun VerseActionBar(state: VerseActionState, composer: Composer, changed: Int) = state.renderer.controls(composer, changed)
}
