/*
 * Bundles the player screen's nine action callbacks into one value, covering play, pause, seeking,
 * repeat mode, and the speed, timer, playlist and lyric actions.
 */
package app.player.control

import action.ActionCallback

data class PlayerCombinedClick(
    val playMedia: ActionCallback,
    val pauseMedia: ActionCallback,
    val onClickSeekBack: ActionCallback,
    val onClickSeekForward: ActionCallback,
    val onClickRepeatMode: ActionCallback,
    val showSpeedDialog: ActionCallback,
    val showTimerDialog: ActionCallback,
    val showPlayListDialog: ActionCallback,
    val showLyric: ActionCallback,
)
