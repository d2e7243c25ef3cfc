/*
 * Supplies a count for an achievement item's pack, chosen by kind: kind 0 returns the number of
 * levels, and any other kind returns the pack's frequency.
 */
package app.achievement.ui2;

import amen.blessed.app.achievement.internal.logic.AchievementPack;

import kotlin.jvm.functions.Function0;


public final class AchievementCountSupplier implements Function0 {
    public final int kind;
    public final AchievementItemState state;

    public AchievementCountSupplier(AchievementItemState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                return state.pack.getAchievement().getLevels().size();
            }
            default: {
                AchievementPack achievementPack = state.pack;
                // A frequency counts only when the achievement has one and it is at least 1, so a
                // missing, zero or negative frequency yields 0.
                if (achievementPack.getAchievement().hasFrequency()) {
                    int count = achievementPack.getFrequency();
                    if (count >= 1) {
                        return count;
                    }
                }
                return 0;
            }
        }
    }
}
