/*
 * Re-runs ReportSheet with its saved state when Compose restarts it.
 */
package app.messagerequests.ui

import androidx.compose.runtime.Composer
import requeststate.ReportState
import runtime.ComposeHelpers

/** ReportSheet's restart block. */
class ReportRestartLambda(private val changed: Int, private val case: Int, private val viewState: ReportState) :
    (Composer, Int) -> Unit {
    /**
     * Sets bit 0 of the saved changed flags; the passed int is unused.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        ReportSheet(viewState, composer, ComposeHelpers.updateChangedFlags(changed or 1))
}
