package app.syvetia.coroutines

import amen.blessed.app.R
import app.team.TeamSession
import app.lantaren.AnchorPreset
import app.lantaren.SystemPresetMessage
import app.lantaren.TipsMessage

// Builds the opening chat items: one tip per named group, the notice preset, and the "joined" message.
internal suspend fun RemindDialogState.loadItems(): List<Any> = buildList {
    val member = TeamSession.currentMember()
    val teams = member?.groups()
    if (member != null && teams != null) {
        val joined = mutableListOf<Any>()
        for (team in teams) {
            // Names are trimmed, and null or blank names add no tip.
            val title = team.name()?.trim()?.takeIf { !it.isBlank() }
            if (title != null) joined.add(TipsMessage(loadSelfAvatar(), title))
        }
        // Tips always come before the notice preset and the joined message.
        if (joined.isNotEmpty()) addAll(joined)
    }
    val code = room.notice.content
    // The preset is added only when the notice has visible text.
    if (!code.isBlank()) {
        add(AnchorPreset(loadSelfAvatar(), anchorName(), room.notice.content))
    }
    if (showJoinedTip) add(SystemPresetMessage(loadSelfAvatar(), String.format(getString(R.string.s_joined), currentUser().nickname)))
}
