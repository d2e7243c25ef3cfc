/*
 * Lays out the live room's seat row inside invokeComposable, which runs the block with the
 * caller's composer and changed flags. Seat taps go back to the seats view state. The three
 * lambdas passed in are called as compiled composables with the current composer and 0 as their
 * changed flags.
 */
package roomui

import app.composition.ComposableBlock
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.audience.FollowAnchorButtonViewState
import app.launcher.invokeComposable
import app.lantaren.LantaRenChatTimerViewState
import app.lantaren.LantaRenParticipantSeatsViewState
import app.lantaren.LantaRenSeat
import app.lantaren.NetworkQualityTipsViewState
import mutable.ComposeLambda

/** The live room's seat row, called the compiled way (arguments…, composer, changed, changed1). */
internal object ComposeRow {
    /**
     * The anchor's seat with the follow button below it, the audience seat, the line-up count, the chat
     * timer and the network-quality tip while they are visible; [anchorExtra] draws in the anchor's seat,
     * [rowContent] in the row, [trailing] after it.
     */
    @JvmStatic
    fun render(
        seats: LantaRenParticipantSeatsViewState,
        followButton: FollowAnchorButtonViewState,
        chatTimer: LantaRenChatTimerViewState,
        networkTips: NetworkQualityTipsViewState,
        anchorExtra: ComposeLambda,
        rowContent: Function3<*, *, *, *>,
        trailing: ComposeLambda,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) = invokeComposable({
        Column(Modifier.fillMaxWidth().padding(8.dp)) {
            Row(Modifier.fillMaxWidth()) {
                // Both seat columns carry weight 1f, so they split evenly whatever width
                // rowContent's unweighted items leave.
                Column(Modifier.weight(1f).clickable { seats.onClickAnchorSeat() }) {
                    Seat(seats.anchorSeat)
                    @Suppress("UNCHECKED_CAST")
                    (anchorExtra as Function2<Composer, Int, Any?>)(currentComposer, 0)
                    // The follow button needs an anchor in the seat as well as the flag; with an
                    // empty anchor seat it stays hidden even when the flag is set.
                    if (seats.anchorSeat != null && followButton.followButtonBelowAnchorSeatVisible) {
                        @Suppress("UNCHECKED_CAST")
                        TextButton(onClick = { (followButton.onClickFollow as Function2<Any?, Any?, Any?>)(followButton.followState, null) }) {
                            Text(followButton.followButtonText)
                        }
                    }
                }
                Column(Modifier.weight(1f).clickable { seats.onClickAudienceSeat() }) { Seat(seats.audienceSeat) }
                @Suppress("UNCHECKED_CAST")
                ComposableBlock<Function3<RowScope, Composer, Int, Any?>>(rowContent)(this, currentComposer, 0)
            }
            // The line-up count shows only in public chat, and a tap on it opens the chat line
            // dialog.
            if (seats.publicChat) Text("${seats.lineUpCount}", Modifier.clickable { seats.showChatLineDialog() })
            if (chatTimer.visible) Text(chatTimer.duration)
            if (networkTips.visible) Text("${networkTips.quality}")
            @Suppress("UNCHECKED_CAST")
            (trailing as Function2<Composer, Int, Any?>)(currentComposer, 0)
        }
    }, composer, changed)

    @androidx.compose.runtime.Composable
    private fun Seat(seat: LantaRenSeat?) = Text(seat?.userName ?: "")
}
