package app.ui.compose;

import amen.blessed.app.achievement.internal.logic.AchievementPack;
import amen.blessed.app.achievement.internal.logic.AchievementPackLevel;
import app.achievement.LevelList;
import app.bible.BiblePage;
import app.bible.BiblePageViewState;
import app.progress.ProgressState;
import app.progress.RoomProgress;

import java.util.List;

import kotlin.jvm.functions.Function0;
import u5d9u2cb.u2bbu2bc_2;

/**
 * Reads the entry at the current index: a page title in mode 0, else an achievement level value.
 */
public final class BlessingValue implements Function0 {
    public final int mode;
    public final ProgressState progress;
    public final u2bbu2bc_2 state;

    /**
     * The state value must be a BiblePageViewState for mode 0 and an AchievementPack otherwise. A
     * mismatch throws ClassCastException in invoke.
     */
    public BlessingValue(RoomProgress progress, u2bbu2bc_2 state, int mode) {
        this.mode = mode;
        this.progress = progress;
        this.state = state;
    }

    /**
     * Returns a String in mode 0 and a boxed int in every other mode, so callers must cast
     * according to mode.
     */
    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    t9.u2bc pages = ((BiblePageViewState) state.getValue()).pages;
                    BiblePage page = (BiblePage) t8.u640_2.ʼˊ(progress.getCurrentIndex(), pages);
                    if (page != null) {
                        String title = page.title;
                        if (title != null) {
                            return title;
                        }
                    }
                    // A null page or a null title yields an empty string, never null.
                    return "";
                }
            default:
                {
                    LevelList levelList = ((AchievementPack) state.getValue()).levelList;
                    int value;
                    if (levelList.isLoaded()) {
                        List levels = levelList.levels;
                        AchievementPackLevel level =
                                (AchievementPackLevel) t8.u640_2.ʼˊ(progress.getCurrentIndex(), levels);
                        if (level != null) {
                            value = level.value;
                        } else {
                            value = 0;
                        }
                    } else {
                        // An unloaded list and a missing level at the index both read as 0.
                        value = 0;
                    }
                    return value;
                }
        }
    }
}
