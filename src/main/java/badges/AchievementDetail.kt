package badges

import amen.blessed.app.R
import amen.blessed.app.achievement.internal.logic.AchievementPack
import amen.blessed.app.achievement.internal.logic.AchievementPackLevel
import app.achievement.ui2.AchievementCountSupplier
import app.achievement.ui2.AchievementPagerContent
import app.achievement.ui2.AchievementStateFunction
import app.startup.ConditionalCollector
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.achievement.ui2.AchievementItemState

/** The achievement detail page's loaded pack (app.achievement.detail.AchievementDetailLoaded). */
typealias AchievementDetail = app.achievement.detail.AchievementDetailLoaded

/** The achievements page's state (its view model). */
typealias AchievementScreenState = app.achievement.viewmodel.AchievementViewModel

/** The detail pager's pages: one a level of the pack's kind (the first commit's AchievementCountSupplier 0). */
fun pageCount(pack: State<AchievementPack>): Int =
    AchievementCountSupplier(AchievementItemState(pack.value), 0).invoke() as Int

/** How many times a repeated kind was obtained, else 0 (the first commit's AchievementCountSupplier 1). */
@Suppress("UNUSED_PARAMETER")
fun obtainedCount(pagerState: PagerState, pack: State<AchievementPack>): Int =
    AchievementCountSupplier(AchievementItemState(pack.value), 1).invoke() as Int

/** The level reached of a kind earned by levels; 0 otherwise. */
fun levelOf(pack: State<AchievementPack>): Int =
    if (pack.value.achievement.isRepeated() || !pack.value.isReached) 0 else pack.value.currentLevel?.level ?: 0

/**
 * Keeps the pager on the pack's current level: the first commit's AchievementStateFunction 1 (the
 * pack read from its state) and ConditionalCollector 5 (its current level's index, at least 0).
 */
@Suppress("UNCHECKED_CAST")
suspend fun syncPager(pack: State<AchievementPack>, pagerState: PagerState) {
    snapshotFlow(AchievementStateFunction(pack as MutableState<Any?>, 1))
        .collect(ConditionalCollector({ index -> pagerState.scrollToPage(index as Int) }, 5))
}

/** Whether [level] of the pack is owned: reached, and not above the current level. */
private fun AchievementPack.owns(level: AchievementPackLevel): Boolean =
    isReached && level.level <= (currentLevel?.level ?: 0)

private fun AchievementPack.icon(level: AchievementPackLevel): Int = if (owns(level)) level.ownedIcon else level.normalIcon

/**
 * One level's badge in the detail pager: the first commit's page content AchievementPagerContent
 * (owned up to the pack's current level; scaled down as it scrolls away).
 */
@Composable
fun PagerScope.LevelPage(page: Int, detail: AchievementDetail, pagerState: PagerState) {
    AchievementPagerContent(detail.pack.currentLevel?.level ?: 0, rememberUpdatedState(detail.pack), pagerState)
        .invoke(this, page, currentComposer, 0)
}

/** The detail page's grid: each level of the pack, its badge, number and what earns it. */
fun LazyGridScope.achievementItems(detail: AchievementDetail) {
    items(detail.pack.achievement.levels) { level ->
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Image(painterResource(detail.pack.icon(level)), null, Modifier.size(72.dp))
            Text(stringResource(R.string.lv_d, level.level), fontSize = 12.sp)
            Text(detail.pack.getLevelDescription(level), fontSize = 11.sp, textAlign = TextAlign.Center)
        }
    }
}
