/*
 * Holds the arguments for one RoomPanel.renderPanel call and replays them when Compose invokes it
 * with a Composer. The constructor stores everything once, under field names that differ from its
 * parameter names: tag holds title, message holds iconRes, onCancel holds count, detail holds
 * description, footer holds recommendation, state holds onDecrement and option holds onConfirm.
 * invoke casts these back and calls renderPanel. The shown constructor always sets caseIndex to 0,
 * so only the first case can run.
 */
package analytics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// One class serves two composable calls; caseIndex picks which one runs.
public final class ScheduleActionLambda implements Function2 {

    public final int caseIndex;

    public final Object owner;
    public final Object modifier;
    public final boolean enabled;
    public final String tag;
    public final Object message;
    public final Object onCancel;
    public final Object detail;
    public final Object footer;
    public final Object state;
    public final Function option;
    public final int changedFlags;

    public ScheduleActionLambda(RoomPanel roomPanel,
                            Modifier initialModifier,
                            boolean initialEnabled,
                            String title,
                            String iconRes,
                            String count,
                            String description,
                            String recommendation,
                            Function0 onDecrement,
                            Function0 onConfirm,
                            int initialBits) {
        caseIndex = 0;
        this.owner = roomPanel;
        this.modifier = initialModifier;
        this.enabled = initialEnabled;
        this.tag = title;
        this.message = iconRes;
        this.onCancel = count;
        this.detail = description;
        this.footer = recommendation;
        this.state = onDecrement;
        this.option = onConfirm;
        this.changedFlags = initialBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (caseIndex) {
            case 0: {
                final RoomPanel roomPanel = (RoomPanel) this.owner;
                final Modifier panelModifier = (Modifier) this.modifier;
                final String first = (String) this.message;
                final String second = (String) this.onCancel;
                final String third = (String) this.detail;
                final String fourth = (String) this.footer;
                final Function0 onDecrement = (Function0) this.state;
                final Function0 onConfirm = (Function0) this.option;
                final Composer composer = (Composer) p1;
                // The second invoke argument is ignored; the flags come from the value saved at
                // construction, with bit 0 set before updateChangedFlags runs.
                final int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
                roomPanel.renderPanel(panelModifier, this.enabled, this.tag, first, second, third, fourth, onDecrement, onConfirm, composer, flags);
                break;
            }
        }
        // Any caseIndex other than 0 renders nothing and still returns Unit.
        return Unit.INSTANCE;
    }
}
