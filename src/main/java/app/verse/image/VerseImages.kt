package app.verse.image

import androidx.compose.runtime.Composer
import app.verse.VerseImageState
import components.ShareComponents

/** The verse's image share sheet called the compiled way (explicit composer and change flags). */
object VerseImages {
    @JvmStatic
    fun VerseImage(state: VerseImageState, composer: Composer, changed: Int) = ShareComponents.shareImageSheet(state, composer, changed)
}
