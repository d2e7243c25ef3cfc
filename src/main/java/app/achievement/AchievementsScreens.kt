package app.achievement

import amen.blessed.app.achievement.internal.logic.AchievementPack
import amen.blessed.app.achievement.internal.logic.AchievementPackLevel
import amen.blessed.app.base.router.AchievementTransparentPageNavigation
import android.content.Context
import app.analytics2.PageRoute
import navigation.NavigationBuilder

/** The achievement pages' actions under the name the compiled bodies use; [kind] is their case. */
class AchievementsScreens(private val kind: Int) {
    /** Shows [pack]'s achievement in the achievement pop-up page, as [route] opened it. */
    fun showAchievement(context: Context, route: PageRoute, pack: AchievementPack, level: AchievementPackLevel) {
        NavigationBuilder.build("AchievementTransparentPage")
            .put(AchievementTransparentPageNavigation::class.java.name, AchievementTransparentPageNavigation(route, listOf(pack.original)))
            .go()
    }
}
