package app.screens

import androidx.compose.runtime.Composer
import app.donation.settings.DonationSettingsContent
import chatroom.settings.RemindDialogState

/** The room's chat settings content, called the compiled way (explicit composer and changed flags). */
object DonationSettingsScreen {
    /**
     * The settings column (DonationSettingsContent's mode 0: the donation leaderboard and gift
     * gallery rows with their switches and descriptions); its restart runs mode 1, which calls this
     * again with the same state.
     */
    @JvmStatic
    fun DonationSettings(state: RemindDialogState, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-1093410757)
        DonationSettingsContent(state).invoke(c, changed)
        c.endRestartGroup()?.updateScope { next, _ -> DonationSettingsContent(state, 1).invoke(next, 1) }
    }
}
