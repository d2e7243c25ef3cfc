/*
 * Renders the editor room more-settings content in one of two ways, fixed when the object is
 * built. Variant 0 lays out an inline column with a title, a public-chat toggle and the
 * recommend-wall settings. The other variant hands the same state to EditorRoomMoreSettingsDialog.
 * The private variant number is set only by which public constructor is called, and invoke is
 * composable, so it must run inside composition.
 */
package app.chat.ui2

import amen.blessed.app.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.room.editor.EditorRoomMoreSettingsDialogViewState

/**
 * Content of the editor room "more settings" dialog; variant 1 recomposes the whole dialog.
 */
class MoreSettingsContent private constructor(
    private val variant: Int,
    private val state: EditorRoomMoreSettingsDialogViewState,
) {
    /**
     * Selects the inline column layout.
     */
    constructor(state: EditorRoomMoreSettingsDialogViewState) : this(0, state)

    /**
     * Selects the dialog variant whatever flags holds.
     */
    constructor(state: EditorRoomMoreSettingsDialogViewState, flags: Int) : this(1, state)

    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> {
                // One 16 dp value sets both sides and the top, while the bottom gets a smaller 8
                // dp inset.
                val padding = 16.dp
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = padding)
                        .padding(top = padding, bottom = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    TopAppBarTitle(
                        Modifier.fillMaxWidth(),
                        stringResource(R.string.more_settings),
                    )
                    // Passes the current checked value together with the state's own change
                    // handler, so toggling is reported back through the view state.
                    PublicChatToggle(
                        state.publicChatSwitch.checked.value,
                        state.publicChatSwitch.onCheckedChange,
                    )
                    RecommendWallSettings(
                        state.recommendWallSort,
                        state.recommendWallAutoSwitch,
                    )
                }
            }

            else -> {
                EditorRoomMoreSettingsDialog(state)
            }
        }
    }
}
