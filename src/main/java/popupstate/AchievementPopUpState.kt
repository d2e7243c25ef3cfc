package popupstate

import amen.blessed.app.achievement.internal.logic.AchievementPack
import app.analytics2.PageRoute

/**
 * The achievement pop-up: whether it shows, whether sharing is offered, the screen it was raised
 * on, the achievement shown first, the achievements obtained, and its buttons.
 */
data class AchievementPopUpState(
    val visible: Boolean,
    val shareEnabled: Boolean,
    val analyticsScreen: PageRoute,
    val pageIndex: Int,
    val achievements: List<AchievementPack>,
    val onClickCheck: () -> Unit,
    val onClickShare: () -> Unit,
    val onClickClose: () -> Unit,
)
