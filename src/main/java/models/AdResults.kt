package models

/* How showing the media player's rewarded ad ended, under the names its unlock step uses. */

typealias AdDismissed = model.AdDismissed

typealias AdRewarded = model.AdCompleted

typealias AdFailed = model.AdLoadFailed
