/*
 * Renders the prayer mode choice in one of two forms, picked by which constructor was used.
 * Variant 0 shows the ready-to-go and guided banners in a padded column, wiring each to its
 * callback from state. Variant 1 delegates the whole display to PrayerModeDialog.
 */
package app.prayer.ui2

import amen.blessed.app.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.prayer.ui3.PrayerModeDialogViewState

/**
 * Variant 0 lists the ready-to-go and guided prayer modes; any other variant shows [PrayerModeDialog] for [state].
 */
class PrayerModesLambda {
    val variant: Int
    val state: PrayerModeDialogViewState

    constructor(state: PrayerModeDialogViewState) {
        variant = 0
        this.state = state
    }

    /**
     * marker is never read; calling this overload is only what selects variant 1.
     */
    constructor(state: PrayerModeDialogViewState, marker: Int) {
        variant = 1
        this.state = state
    }

    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 50.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp),
            ) {
                PrayerBebeBanner(
                    R.string.ready_to_go_mode,
                    R.string.ready_to_go_mode_desc,
                    if (!state.transcriptionState.value.sttStatus) R.string.transcription_unavailable_now_due_to_cost_control else 0,
                    state.onReadyToGoSelected,
                )
                PrayerBebeBanner(R.string.guided_mode, R.string.guided_mode_desc, 0, state.onGuidedSelected)
            }
            else -> PrayerModeDialog(state)
        }
    }
}
