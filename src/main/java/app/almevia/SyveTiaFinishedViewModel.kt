/*
 * Backs the page shown after a read is finished. Construction adds one to a stored finished-read
 * count when the feature is on. It then builds the page state from the navigation arguments and
 * fills in unlocked achievements. Property initializers and init blocks run in declaration order,
 * so pageState exists before the second init block writes to it. The continue handler is stored in
 * the page state; it navigates to the main page's Home tab and then emits on rewardState.
 */
package app.almevia

import amen.blessed.app.R
import amen.blessed.app.base.router.SyveTiaFinishedReadPageNavigation
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import amen.blessed.app.achievement.internal.logic.AchievementPack as AchievementPackResolver
import achievement.popup.AchievementPopUpViewModel
import app.almevia.SyveTiaFinishedPageViewState as FinishedPageViewState
import app.almevia.SyveTiaFinishedReadAchievement as FinishedReadAchievement
import app.analytics2.PageRoute as AnalyticsScreen
import app.analytics2.AnalyticsEvents as AnalyticsTracker
import app.api.BaseViewModel
import app.bible.core.DateFormatter
import app.syvetia.SyveTiaProgressService
import app.syvetia.impl.SyveTiaProgressServiceImpl
import app.di.LazyInstance
import app.feature.SyveTiaFeature
import achievement.popup.AchievementPopUpViewModel as AchievementPopUpController
import app.launch.AppPreferences
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import amen.blessed.app.base.router.MainPageNavigation
import navigation.NavigationBuilder

class SyveTiaFinishedViewModel(val navigation: SyveTiaFinishedReadPageNavigation) : BaseViewModel() {

    init {
        LazyInstance(SyveTiaProgressService::class.java).get() as SyveTiaProgressServiceImpl
        // Count this finished read when the feature is enabled.
        if (SyveTiaFeature.isEnabled()) {
            val preferences = AppPreferences
            val stats = preferences.readStats
            // The copy changes only finishedCount, for example 3 becomes 4, and keeps the other
            // stats fields.
            preferences.readStats = stats.copy(finishedCount = stats.finishedCount + 1)
        }
    }

    /**
     * With default settings this shared flow has no replay or buffer, so an emit made while
     * nothing is collecting is dropped.
     */
    val rewardState = MutableSharedFlow<Any>()

    /**
     * The title is the verse date formatted as yyyy/MM/dd. The achievement list starts empty and
     * is replaced in the next init block.
     */
    val pageState = mutableStateOf(
        FinishedPageViewState(
            title = DateFormatter.format(navigation.verseOnlineDate, "yyyy/MM/dd"),
            almeViaType = navigation.almeViaType,
            achievementList = emptyList(),
            onClickContinue = ::onClickContinue
        )
    )

    init {
        val freshAchievementList = navigation.achievementList
        // Achievements of type 10 are excluded. If the list is null or empty after filtering, the
        // page keeps its empty achievement list.
        freshAchievementList?.filterNot { it.type == 10 }?.let {
            if (it.isNotEmpty()) {
                LazyInstance(AchievementPopUpViewModel::class.java).get() as AchievementPopUpController

                // Report the first achievement that maps to a pack with a current level.
                it.map { achievement -> AchievementPackResolver.fromAchievement(achievement) }
                    .firstOrNull { pack -> pack?.currentLevel != null }
                    ?.let { p ->
                        p.currentLevel?.let { level ->
                            AnalyticsTracker.trackElementClick(
                                AnalyticsScreen.AmenFinishPage,
                                "achievement_obtain",
                                p.getResourceKey(level)
                            )
                        }
                    }

                // An achievement is dropped when its pack, current level or owned icon is null, so
                // this list can be shorter than the filtered one, or even empty. A null title is
                // formatted as an empty string.
                val achievedList = it.mapNotNull { achievement ->
                    AchievementPackResolver.fromAchievement(achievement)?.currentLevel?.ownedIcon?.let { medalImage ->
                        FinishedReadAchievement(
                            medalImage,
                            BaseViewModel.getStringSafe(R.string.achievement_unlocked),
                            BaseViewModel.getStringFormatted(R.string.you_ve_earned_xxx_medal, achievement.title ?: "")
                        )
                    }
                }

                // Assigning a new value to the mutable state replaces only the achievement list,
                // and Compose readers of pageState see the change.
                pageState.value = pageState.value.copy(
                    achievementList = achievedList
                )
            }
        }
    }

    fun onClickContinue() {
        // Navigation starts before the emit, in that order, inside viewModelScope. The coroutine
        // is cancelled if the view model is cleared.
        viewModelScope.launch {
            NavigationBuilder.build("MainPage").putExtra(MainPageNavigation::class.java.name, MainPageNavigation.Home).start()
            rewardState.emit(AlmeVia)
        }
    }
}
