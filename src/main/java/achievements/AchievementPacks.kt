package achievements

import amen.blessed.app.achievement.internal.logic.AchievementPack
import amen.blessed.app.base.models.Achievement

/** An achievement with its pack (type, levels and icons), or null for a type this app doesn't know. */
object AchievementPacks {
    @JvmStatic
    fun packOf(achievement: Achievement): AchievementPack? = AchievementPack.fromAchievement(achievement)
}
