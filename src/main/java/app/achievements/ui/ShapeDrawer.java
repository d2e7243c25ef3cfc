/*
 * Draws achievement content for a Compose caller in one of two modes, fixed by the constructor
 * used. Kind 0 holds one SyveTiaFinishedReadAchievement and two sizes and hands them to
 * AchievementComponents.drawAchievement. Kind 1 holds a list of Pair rows. When the Composer lets
 * it run, it emits a WidgetRowSpacing row through p.u2bb_2.ˈˈ for each row whose count is above 1.
 */
package app.achievements.ui;

import java.util.ArrayList;

import app.almevia.SyveTiaFinishedReadAchievement;

import app.ui.compose2.WidgetRowSpacing;

import kotlin.Pair;

import mutable.u2bd_2;
import mutable.u2c9_2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ShapeDrawer implements kotlin.jvm.functions.Function2 // invoke: (Composer, Int) -> Unit
{
    public final int kind;
    public final Object data;   // FinishedReadAchievement or ArrayList
    public final float width;
    public final float height;

    /**
     * The flags argument is not stored; iconSize and viewSize become width and height.
     */
    public ShapeDrawer(SyveTiaFinishedReadAchievement achievement, float iconSize, float viewSize, int flags) {
        kind = 0;
        data = achievement;
        width = iconSize;
        height = viewSize;
    }

    public ShapeDrawer(float columnWidth, ArrayList itemRows, float horizontalPadding) {
        kind = 1;
        width = columnWidth;
        data = itemRows;
        height = horizontalPadding;
    }

    @Override
    public Object invoke(Object p1, Object p2)
    {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.kind)
        {
            case 0: {
                Composer $composer = (Composer) p1;
                // Only the Composer is read here: p2 is ignored, and the key comes from
                // u5d9u2cb.u2bc.ᵔ(1).
                int key = u5d9u2cb.u2bc.ᵔ(1);
                SyveTiaFinishedReadAchievement achievement = (SyveTiaFinishedReadAchievement) this.data;
                AchievementComponents.drawAchievement(achievement, this.width, this.height, $composer, key);
                return unit;
            }
            default: {
                ArrayList itemRows = (ArrayList) this.data;
                Composer $composer = (Composer) p1;
                int flags = (Integer) p2;
                // For example, flags 6 gives 6 & 3 = 2, so shouldSkip is false and maskedFlags is
                // 0; both go to shouldExecute.
                boolean shouldSkip = (flags & 3) != 2;
                int maskedFlags = flags & 1;
                Composer p1Composer = (Composer) $composer;
                if (p1Composer.shouldExecute(shouldSkip, maskedFlags)) {
                    int itemCount = itemRows.size();
                    float maxWidth = this.width;
                    // Half the column width goes to every WidgetRowSpacing, so a width of 320
                    // becomes 160.
                    maxWidth /= 2;
                    ArrayList milestoneItems = itemRows;
                    for (int i2 = 0; i2 < itemCount; i2++) {
                        Object item = milestoneItems.get(i2);
                        Pair milestone = (Pair) item;
                        int milestoneResId = ((Number) milestone.getFirst()).intValue();
                        int milestoneCount = ((Number) milestone.getSecond()).intValue();
                        // Rows with a count of 0 or 1 still open an empty replace group, so each
                        // row gets exactly one group whichever branch runs.
                        if (milestoneCount > 1) {
                            p1Composer.startReplaceGroup(1628229948);
                            u2bd_2 rowBody = u2c9_2.ʾ(1728989530,
                                    new WidgetRowSpacing(this.width, this.height, milestoneResId, maxWidth, milestoneCount),
                                    p1Composer);
                            p.u2bb_2.ˈˈ(u1d4eu2cf.u2ce_2.ʻ, 0, 1, rowBody, p1Composer, 3078);
                        } else {
                            p1Composer.startReplaceGroup(1618435529);
                        }
                        // Closes the group opened by either branch; without it the Composer's
                        // groups would be left unbalanced.
                        p1Composer.endReplaceGroup();
                    }
                } else {
                    p1Composer.skipToGroupEnd();
                }
                break;
            }
        }
        return unit;
    }
}
