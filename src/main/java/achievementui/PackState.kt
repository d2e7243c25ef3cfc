package achievementui

import amen.blessed.app.achievement.internal.logic.AchievementPack
import androidx.compose.runtime.State

/** The achievement detail's pack, as its pager reads it (`badges.AchievementDetail` takes the same state). */
typealias PackState = State<AchievementPack>

/** The pack shown. */
val PackState.pack: AchievementPack
    get() = value
