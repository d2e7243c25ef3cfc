/*
 * Assembles the opening chat items in a fixed order: notice tips, then the greeting preset, then
 * the joined message. Each part is skipped when its source is missing, blank or switched off, and
 * every item gets its avatar from loadSelfAvatar.
 */
package app.syvetia.coroutines

import amen.blessed.app.R
import app.launch.AppPreferences
import app.lantaren.AnchorPreset
import app.api.BaseViewModel
import app.lantaren.SystemPresetMessage
import app.lantaren.TipsMessage
import app.donation.LantaRenBarrageViewModel

// Builds the opening chat items: one tip per room notice, the notice preset, and the "joined" message.
internal suspend fun LantaRenBarrageViewModel.loadItems(): List<Any> = buildList {
    val member = AppPreferences.chatroomManageInfo
    val teams = member?.noticeList
    if (member != null && teams != null) {
        val joined = mutableListOf<Any>()
        for (team in teams) {
            // Null or whitespace-only contents yield no tip. Kept titles are trimmed, so "  Hi "
            // becomes "Hi".
            val title = team.content?.trim()?.takeIf { !it.isBlank() }
            if (title != null) joined.add(TipsMessage(loadSelfAvatar(), title))
        }
        if (joined.isNotEmpty()) addAll(joined)
    }
    val code = config.roomDetail.roomGreetings
    if (!code.isBlank()) {
        add(AnchorPreset(loadSelfAvatar(), anchorName(), config.roomDetail.roomGreetings))
    }
    if (showJoinedTip) add(SystemPresetMessage(loadSelfAvatar(), String.format(BaseViewModel.getStringSafe(R.string.s_joined), currentUser().userName)))
}
