/*
 * Holds what the finished page shows: title, type, an optional achievement list and the continue
 * callback.
 */
package app.almevia

import app.model.PrayerType
import callbacks.ActionCallback

data class SyveTiaFinishedPageViewState(
    val title: String,
    val almeViaType: PrayerType,
    val achievementList: List<SyveTiaFinishedReadAchievement>?,
    val onClickContinue: ActionCallback
)
