/*
 * Draws one of two layers of the audience room into a Box, chosen by mode and fed from a
 * ChatRoomViewModel. Mode 0 stacks a reminder banner and the blessing content at the top center.
 * Any other mode draws the page overlay, whose visibility comes from a remembered derived state
 * backed by LantaRenPermissionAction mode 0. The composer is passed through, and each child gets 0
 * as its own changed flags.
 */
package lantaren.functions

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.audience.ChatRoomViewModel
import app.blessing.ui3.BlessingContent
import app.blessing.ReminderBanner
import app.ui2.LantaRenPageOverlay

class LantaRenPageBody(val viewModel: ChatRoomViewModel, val mode: Int) :
    (BoxScope, Composer, Int) -> Unit {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                // Both children align to the top center, offset 47 dp and 140 dp from the top;
                // BlessingContent also fills the width and 0.27 of the Box's height.
                ReminderBanner(
                    with(scope) { Modifier.align(Alignment.TopCenter) }
                        .padding(top = 47.dp),
                    viewModel.freeGiftState,
                    composer,
                    0
                )

                BlessingContent(
                    with(scope) { Modifier.align(Alignment.TopCenter) }
                        .padding(top = 140.dp)
                        .fillMaxWidth(1f)
                        .fillMaxHeight(0.27f),
                    viewModel.uiState,
                    composer,
                    0
                )
            }
            else -> {
                // Remembered across recompositions, like remember { derivedStateOf { ... } }
                var overlayVisibleState = composer.rememberedValue()
                // Composer.Empty marks the first composition: the derived state is built once and
                // stored, so later recompositions reuse it, and it recomputes only when the states
                // it reads change.
                if (overlayVisibleState == Composer.Empty) {
                    overlayVisibleState = derivedStateOf(LantaRenPermissionAction(viewModel, 0))
                    composer.updateRememberedValue(overlayVisibleState)
                }
                // The cast relies on mode 0 of LantaRenPermissionAction always returning a
                // Boolean.
                LantaRenPageOverlay(
                    viewModel.config.source,
                    (overlayVisibleState as State<*>).value as Boolean,
                    viewModel.roomInfo,
                    viewModel.lineUpListState,
                    viewModel.barrageState,
                    viewModel.actions,
                    viewModel.messages,
                    viewModel.followButtonState,
                    viewModel.anchorDetail,
                    viewModel.bottomBarState,
                    composer,
                    0
                )
            }
        }
    }
}
