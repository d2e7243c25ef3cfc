/*
 * Replays one of four composable calls with captured arguments whenever it is invoked with a
 * Composer. Each variant stores a target, an extra object, two flags and a Function0. The mode
 * selects which call these feed and how the untyped target and extra are cast. The flags passed to
 * invoke are read and discarded, and each branch forwards its own fixed value through
 * ComposeHelpers.updateChangedFlags.
 */
package app.ui.compose;

import androidx.compose.ui.Modifier;
import app.bible.BiblePageActionViewState;
import app.donation2.BarrageComposablesKt;
import app.streak.check.CommitAction;
import com.facebook.appevents.u5d9_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import session.ImSessionApi;
import state.BaseState;
import androidx.compose.runtime.Composer;
import runtime.ComposeHelpers;

public final class MultiCaseLambda implements Function2 {
    public final int mode;
    /**
     * Holds a Modifier in modes 0 to 2 and an ImSessionApi in mode 3.
     */
    public final Object target;
    /**
     * Holds, depending on the mode, a view state, a String title, a Function1 or a CommitAction.
     */
    public final Object extra;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function0 callback;

    /**
     * Fixes the mode at 3; the trailing int is not stored.
     */
    public MultiCaseLambda(boolean onRight, boolean scrolling, ImSessionApi session, Function0 callback, CommitAction action, int i) {
        this.mode = 3;
        this.firstFlag = onRight;
        this.secondFlag = scrolling;
        this.target = session;
        this.callback = callback;
        this.extra = action;
    }

    /**
     * The mode comes from i2, and extra takes whatever Object is passed. The caller must therefore
     * pair mode 0 with a BiblePageActionViewState or mode 1 with a String to match the casts in
     * invoke. The int i is not stored.
     */
    public MultiCaseLambda(Modifier modifier2, Object older, boolean newer, boolean oppositeDirection, Function0 action, int i, int i2) {
        this.mode = i2;
        this.target = modifier2;
        this.extra = older;
        this.firstFlag = newer;
        this.secondFlag = oppositeDirection;
        this.callback = action;
    }

    /**
     * Fixes the mode at 2, storing the Function1 in extra and the Function0 in callback.
     */
    public MultiCaseLambda(Modifier modifier2, boolean boolean1, boolean boolean2, Function1 callback, Function0 action, int i) {
        this.mode = 2;
        this.target = modifier2;
        this.firstFlag = boolean1;
        this.secondFlag = boolean2;
        this.extra = callback;
        this.callback = action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only 0, 1 and 2 are matched by value; mode 3 and any other value fall through to the
        // session branch.
        switch (this.mode) {
            case 0:
                Composer output = (Composer) p1;
                ((Number) p2).intValue();
                Modifier modifier3 = (Modifier) this.target;
                BiblePageActionViewState state = (BiblePageActionViewState) this.extra;
                boolean v1 = this.firstFlag;
                boolean v2 = this.secondFlag;
                Function0 callback2 = this.callback;
                int changed = ComposeHelpers.updateChangedFlags(24577);
                ReaderComposablesKt.ChapterNavigation(modifier3, state, v1, v2, callback2, output, changed);
                return Unit.INSTANCE;
            case 1:
                Composer output2 = (Composer) p1;
                ((Number) p2).intValue();
                Modifier modifier2 = (Modifier) this.target;
                // A non-String extra here fails with a ClassCastException when the lambda runs.
                String title = (String) this.extra;
                boolean v3 = this.firstFlag;
                boolean v4 = this.secondFlag;
                Function0 callback = this.callback;
                int changed2 = ComposeHelpers.updateChangedFlags(1);
                u5d9_2.ˈ(modifier2, title, v3, v4, callback, output2, changed2);
                return Unit.INSTANCE;
            case 2:
                Composer output3 = (Composer) p1;
                ((Number) p2).intValue();
                Modifier modifier = (Modifier) this.target;
                boolean v5 = this.firstFlag;
                boolean v6 = this.secondFlag;
                Function1 callback4 = (Function1) this.extra;
                Function0 callback3 = this.callback;
                int changed3 = ComposeHelpers.updateChangedFlags(1);
                BarrageComposablesKt.ConsentSection(modifier, v5, v6, callback4, callback3, output3, changed3);
                return Unit.INSTANCE;
            default:
                Composer output4 = (Composer) p1;
                ((Number) p2).intValue();
                ImSessionApi session = (ImSessionApi) this.target;
                CommitAction action = (CommitAction) this.extra;
                boolean v7 = this.firstFlag;
                boolean v8 = this.secondFlag;
                Function0 callback5 = this.callback;
                int changed4 = ComposeHelpers.updateChangedFlags(7);
                // Here the two flags come first, ahead of the session, unlike the other branches,
                // where the target is the leading argument.
                BaseState.commitSession(v7, v8, session, callback5, action, output4, changed4);
                return Unit.INSTANCE;
        }
    }
}
