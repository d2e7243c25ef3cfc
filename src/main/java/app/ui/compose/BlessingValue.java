/*
 * Computes a value from the pager's current page and a state object whose type depends on mode.
 * Mode 0 expects a BiblePageViewState and yields a String. Every other mode expects an
 * AchievementPack and yields a boxed int. Both paths look up the current page index in a list and
 * fall back to a default when the lookup gives null.
 */
package app.ui.compose;

import amen.blessed.app.achievement.internal.logic.AchievementPack;
import amen.blessed.app.achievement.internal.logic.AchievementPackLevel;
import achievements.AchievementPackType;
import app.bible.BiblePage;
import app.bible.BiblePageViewState;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Reads the entry at the current index: a page title in mode 0, else an achievement level value.
 */
public final class BlessingValue implements Function0 {
    /**
     * Only 0 is special; any other value takes the achievement path, so the caller must pair mode
     * with the matching state type or the cast fails.
     */
    public final int mode;
    public final PagerState progress;
    public final MutableState state;

    public BlessingValue(PagerState progress, MutableState state, int mode) {
        this.mode = mode;
        this.progress = progress;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    List pages = ((BiblePageViewState) state.getValue()).getPageList();
                    BiblePage page = (BiblePage) t8.u640_2.ʼˊ(progress.getCurrentPage(), pages);
                    if (page != null) {
                        String title = page.getBookNoAndChapterNo();
                        if (title != null) {
                            return title;
                        }
                    }
                    // Reached when no page is found or its title is null, so the result is never
                    // null.
                    return "";
                }
            default:
                {
                    AchievementPackType levelList = ((AchievementPack) state.getValue()).getAchievement();
                    int value;
                    if (levelList.hasLevels()) {
                        List levels = levelList.getLevels();
                        AchievementPackLevel level =
                                (AchievementPackLevel) t8.u640_2.ʼˊ(progress.getCurrentPage(), levels);
                        if (level != null) {
                            value = level.getLevel();
                        } else {
                            value = 0;
                        }
                    } else {
                        // A pack without levels gives 0 without reading the pager. A null lookup
                        // result also gives 0.
                        value = 0;
                    }
                    return value;
                }
        }
    }
}
