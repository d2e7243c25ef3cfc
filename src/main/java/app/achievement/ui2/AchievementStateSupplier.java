/*
 * Derives pager-dependent values for an achievement item, with kind choosing which: a 0 or 1
 * float, a page-selection callback, the level to show, or that level's number. Every branch reads
 * the pager's current page at call time, so results follow the page.
 */
package app.achievement.ui2;

import amen.blessed.app.achievement.internal.logic.AchievementPack;
import amen.blessed.app.achievement.internal.logic.AchievementPackLevel;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import achievements.AchievementPackType;

import androidx.compose.foundation.pager.PagerState;

public final class AchievementStateSupplier implements Function0 {
    public final int kind;
    public final AchievementItemState state;
    public final PagerState pager;

    public AchievementStateSupplier(int kind, AchievementItemState state,
                                    PagerState pager) {
        this.kind = kind;
        this.state = state;
        this.pager = pager;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // The result is 1.0 only for a level-based achievement on its last page; with 5
                // pages, page 4 gives 1.0 and page 3 gives 0.0.
                return state.pack.getAchievement().isLevelBased()
                        && pager.getCurrentPage() == pager.getPageCount() - 1 ? 1.0F : 0.0F;
            case 1:
                // Reports the current page to the item's callback and returns Unit, so this branch
                // runs only for its side effect.
                state.onPageSelected.invoke(pager.getCurrentPage());
                return Unit.INSTANCE;
            case 2:
                AchievementPack pack = state.pack;
                AchievementPackType packType = pack.getAchievement();
                List levelList = packType.getLevels();
                AchievementPackLevel achievementPackLevel;
                // Level-based achievements map the page index directly to a level; other
                // achievements ignore the page and use the pack's current level.
                if (packType.isLevelBased())
                    achievementPackLevel = (AchievementPackLevel) CollectionsKt.getOrNull(levelList, pager.getCurrentPage());
                else
                    achievementPackLevel = pack.getCurrentLevel();
                // Falls back to the first level when the page is past the list or there is no
                // current level; first throws if the level list is empty.
                if (achievementPackLevel == null)
                    achievementPackLevel = (AchievementPackLevel) CollectionsKt.first(levelList);
                return achievementPackLevel;
            default:
                List levels = state.pack.getAchievement().getLevels();
                AchievementPackLevel level;
                // A single-level list always yields 0, as does a page past the end; with three
                // levels on page 1, this returns the second level's number.
                if (levels.size() > 1
                        && (level = (AchievementPackLevel) CollectionsKt.getOrNull(levels, pager.getCurrentPage())) != null) {
                    return level.getLevel();
                }
                return 0;
        }
    }
}
