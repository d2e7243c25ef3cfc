package app.achievement.detail

import amen.blessed.app.achievement.internal.logic.AchievementPack
import app.api.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The achievement detail page's state once its pack is known. */
class AchievementDetailLoaded(val pack: AchievementPack)

/** The achievement detail page: [uiState] is [AchievementDetailLoaded] once a pack is shown, else null. */
class AchievementDetailViewModel : BaseViewModel() {
    val uiState = MutableStateFlow<Any?>(null)
}
