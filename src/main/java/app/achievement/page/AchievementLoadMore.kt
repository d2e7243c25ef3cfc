package app.achievement.page

/** A paged achievement list's state while more items can still be loaded. */
object AchievementLoadMore
