package model

/** How showing a rewarded ad ended (RewardedLoader.showRewarded). */
sealed interface AdShowResult

/** The ad was watched to its reward. */
data object AdCompleted : AdShowResult

/** The ad was closed before its reward. */
data object AdDismissed : AdShowResult

/** No ad could be loaded or shown. */
data object AdLoadFailed : AdShowResult
