package app.achievement.viewmodel

import amen.blessed.app.achievement.internal.logic.AchievementPack
import amen.blessed.app.base.models.Achievement
import amen.blessed.app.base.router.PersonalAchievementPageNavigation
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.api.BaseViewModel
import app.coroutine2.CodedException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.launch

/** Another user's ([navigation]) achievements: the ones they have received. */
class PersonalAchievementViewModel(val navigation: PersonalAchievementPageNavigation) : BaseViewModel() {
    val packs = mutableStateOf<List<AchievementPack>>(emptyList())

    /** The achievement whose detail shows, or null. */
    val selected = mutableStateOf<AchievementPack?>(null)

    init {
        viewModelScope.launch { load() }
    }

    private suspend fun load() {
        val request: suspend (Any?) -> Any? = { api -> (api as ApiService).getReceivedAchievements(navigation.userId) }
        val list = try {
            @Suppress("UNCHECKED_CAST")
            scope.execute(request as Function2<Any?, Continuation<Any?>, Any?>) as List<Achievement>?
        } catch (e: CodedException) {
            showError(e)
            null
        } ?: return
        packs.value = list.mapNotNull { AchievementPack.fromAchievement(it) }
    }

    fun onClickPack(pack: AchievementPack) {
        selected.value = pack
    }

    fun onCloseDetail() {
        selected.value = null
    }
}
