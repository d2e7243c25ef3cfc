package app.verse.share

import androidx.compose.runtime.Composer
import app.verse.VerseShareState
import components.ShareComponents

/** The verse's link share sheet called the compiled way (explicit composer and change flags). */
object VerseShares {
    @JvmStatic
    fun VerseShare(state: VerseShareState, composer: Composer, changed: Int) = ShareComponents.shareLinkSheet(state, composer, changed)
}
