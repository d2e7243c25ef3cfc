package chatroom

import chatroom.settings.ChatroomSettingsState

/**
 * Shows a chatroom setting once the server has saved it: [kind] 1 sets the contribution ranking
 * switch, any other kind the gift gallery switch, to [checked].
 */
class SettingUpdateCallback(
    private val state: ChatroomSettingsState,
    private val checked: Boolean,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind == 1) {
            state.contributionRankingChecked.value = checked
        } else {
            state.giftDonationChecked.value = checked
        }
    }
}
