package achievement

/** What saving a bible record gave: nothing new ([BlessingNone]) or achievements ([AchievementSuccess]). */
sealed class BlessingBase
