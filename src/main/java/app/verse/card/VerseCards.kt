package app.verse.card

import androidx.compose.runtime.Composer
import randomverse.VerseCardState
import verses.RandomVerseScreen

/** The verse card, called the compiled way (explicit composer and change flags). */
object VerseCards {
    /** A verse's text and its reference on a card (the random verse page's card). */
    @JvmStatic fun VerseCard(state: VerseCardState, composer: Composer, changed: Int) =
        RandomVerseScreen.verseCard(state, composer, changed)
}
