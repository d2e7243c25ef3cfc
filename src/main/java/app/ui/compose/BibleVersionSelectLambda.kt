package app.ui.compose

import app.bible.BibleVersionDialogViewState
import app.model.BibleVersion

/** A version picked in one of the version dialog's lists (cases 0-3: the four list positions) goes to the state. */
class BibleVersionSelectLambda(private val state: BibleVersionDialogViewState, private val case: Int) : (BibleVersion) -> Unit {
    override fun invoke(version: BibleVersion) = state.onSelectVersion(version)
}
