package app.achievement.viewmodel

import amen.blessed.app.achievement.internal.logic.AchievementPack
import amen.blessed.app.achievement.internal.logic.AchievementPageNavigation
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.api.BaseViewModel
import app.achievement.AchievementListState
import app.coroutine2.CodedException
import app.model.AchievementResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.launch

/**
 * The user's achievements: every kind with its progress and levels. The page opens on the kind
 * [navigation] names (its detail shows), if any.
 */
class AchievementViewModel(val navigation: AchievementPageNavigation) : BaseViewModel() {
    val packs = mutableStateOf<List<AchievementPack>>(emptyList())

    /** The achievement whose detail shows, or null. */
    val selected = mutableStateOf<AchievementPack?>(null)

    /** The page's state: the list, with the pack last handed to it (ActionDispatcher case 17). */
    val stateHolder = mutableStateOf<Any>(AchievementListState(null))

    init {
        viewModelScope.launch { load() }
    }

    private suspend fun load() {
        val request: suspend (Any?) -> Any? = { api -> (api as ApiService).getAchievementInfoList() }
        val response = try {
            @Suppress("UNCHECKED_CAST")
            scope.execute(request as Function2<Any?, Continuation<Any?>, Any?>) as AchievementResponse?
        } catch (e: CodedException) {
            showError(e)
            null
        } ?: return
        val list = response.achievementList.orEmpty().mapNotNull { AchievementPack.fromAchievement(it) }
        packs.value = list
        selected.value = list.firstOrNull { it.original.type == navigation.targetAchievementType }
    }

    fun onClickPack(pack: AchievementPack) {
        selected.value = pack
    }

    fun onCloseDetail() {
        selected.value = null
    }
}
