/*
 * Draws the line-up list dialog for an audience view state. ChatContentLambda is a composable
 * callable whose kind is set only by its two public constructors. The kind picks between laying
 * out the dialog body directly and calling AudienceLineUpListDialog with the same view state.
 */
package app.blessing.ui3

import amen.blessed.app.R
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.audience.AudienceLineUpListDialogViewState
import widgets.BookingOnlyDayRow
import widgets.ListOverlay

/** Kind 0 draws the line-up dialog content; any other kind draws the whole dialog again. */
class ChatContentLambda private constructor(val kind: Int, val viewState: AudienceLineUpListDialogViewState) {

    constructor(viewState: AudienceLineUpListDialogViewState) : this(0, viewState)

    /**
     * This constructor always builds kind 1, which composes the whole dialog rather than its body.
     */
    constructor(viewState: AudienceLineUpListDialogViewState, variant: Int) : this(1, viewState)

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // The column spans the full width and 60 percent of the available height, with the
                // header row, list area and seat button stacked in that order.
                Column(
                    modifier = Modifier.fillMaxWidth().fillMaxHeight(0.6f),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    BookingOnlyDayRow(R.string.chat_line, viewState.anchorName)
                    // Weight 1 gives the list area whatever height the header and button leave,
                    // and ListOverlay, composed after the LazyColumn in the same Box, draws above
                    // it.
                    Box(
                        modifier = Modifier.fillMaxWidth().weight(1f).padding(bottom = 16.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            contentPadding = PaddingValues(bottom = 10.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            lineUpInSeatUser(viewState.inSeatUser, viewState.waitingUsers, viewState)
                        }
                        ListOverlay()
                    }
                    viewState.seatStateButtonText.DismissibleDialog(viewState.onClickSeatStateButton)
                }
            }
            else -> {
                AudienceLineUpListDialog(viewState)
            }
        }
    }
}
