/*
 * Composable body for the row of streak days. It scans the days once and records each run of
 * consecutive clocked days as a (start index, length) pair. Only when some run is longer than one
 * day does it draw a ShapeDrawer over those ranges behind the row. It then always lays out the day
 * items through WidgetItemRow with the same width and spacing, so both layers line up.
 */
package app.ui.compose2;

import java.util.ArrayList;

import app.achievements.ui.ShapeDrawer;
import app.streak.StreakTrackerDay;


import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class SelectionGroupLambda implements kotlin.jvm.functions.Function2 {

    public final ContentLayout owner;

    public final ArrayList days;

    public final float itemWidth;

    public final float itemSpacing;

    public SelectionGroupLambda(ContentLayout owner, ArrayList arrayList, float f, float f2) {
        this.owner = owner;
        this.days = arrayList;
        this.itemWidth = f;
        this.itemSpacing = f2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = (Integer) obj2;
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            // start index and length of every run of clocked days
            ArrayList ranges = new ArrayList();
            ArrayList days = this.days;
            Integer runStart = null;
            int runLength = 0;
            int index = 0;
            // Example: clocked flags [true, true, false, true] give ranges (0,2) and (3,1); a
            // non-clocked day closes any open run and resets runLength to zero.
            for (Object item : days) {
                int nextIndex = index + 1;
                // The index only goes negative if the counter overflows past Integer.MAX_VALUE.
                if (index < 0) {
                    uff9eu674.u2c8_2.ʻˏ();
                    throw null;
                }
                if (((StreakTrackerDay) item).isClocked()) {
                    if (runStart == null) {
                        runStart = Integer.valueOf(index);
                    }
                    runLength++;
                } else if (runStart != null) {
                    ranges.add(new kotlin.Pair(runStart, Integer.valueOf(runLength)));
                    runStart = null;
                    runLength = 0;
                }
                index = nextIndex;
            }
            // A run that reaches the last day is never closed inside the loop, so it is flushed
            // here.
            if (runStart != null) {
                ranges.add(new kotlin.Pair(runStart, Integer.valueOf(runLength)));
            }
            u1d4eu2cf.u2ce_2 modifier = u1d4eu2cf.u2ce_2.ʻ;
            boolean hasGroup = false;
            if (!ranges.isEmpty()) {
                for (Object range : ranges) {
                    // Single-day runs alone draw no group border; one run of two or more is
                    // enough, so the scan stops at the first.
                    if (((Number) ((kotlin.Pair) range).getSecond()).intValue() > 1) {
                        hasGroup = true;
                        break;
                    }
                }
            }
            if (hasGroup) {
                composer.startReplaceGroup(-1638278109);
                u5d9u1d4e.u2bd_2 groupBorders = u5d9u1d4e.u2c9_2.ʾ(1201567097, new ShapeDrawer(this.itemWidth, ranges, this.itemSpacing), composer);
                j9.u2bb_2.ˆ(modifier, u1d4eu1d54.u2bd_2.ʽ, groupBorders, composer, 390, 0);
            } else {
                composer.startReplaceGroup(-1647676720);
            }
            composer.endReplaceGroup();
            p.u2bb_2.ˈˈ(modifier, 0, 1, u5d9u1d4e.u2c9_2.ʾ(-863125202, new WidgetItemRow(days, this.owner, this.itemWidth, this.itemSpacing, 1), composer), composer, 3078);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
