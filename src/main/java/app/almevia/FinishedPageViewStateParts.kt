package app.almevia

import app.model.PrayerType
import callbacks.ActionCallback

// The finished page's state under the names its compiled content (ScreenLambda) reads.

val SyveTiaFinishedPageViewState.topBar: String get() = title
val SyveTiaFinishedPageViewState.summary: PrayerType get() = almeViaType
val SyveTiaFinishedPageViewState.items: List<FinishedReadAchievement>? get() = achievementList
val SyveTiaFinishedPageViewState.footer: ActionCallback get() = onClickContinue
