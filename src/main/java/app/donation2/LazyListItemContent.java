/*
 * Draws one row of a lazy list of titled barrage items, called with the item scope, the index, a
 * composer and a changed mask. It looks up the item by index, derives a boolean from that item and
 * a shared popup state holder, and when that boolean is true and a popup state is present, builds
 * the row modifier from a remembered PositionCallback. DonationRow then gets the modifier, the
 * item, the boolean, the view state's click and long-click handlers and the selected flag.
 */
package app.donation2;

import java.util.List;

import androidx.compose.foundation.lazy.LazyItemScope;
import app.bible.core.PositionCallback;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.Modifier;
import app.modifier.ModifierCompanion;
import androidx.compose.runtime.Composer;
import app.runtime.ComposerEmpty;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.lantaren.BarrageActionPopupViewState;
import app.lantaren.Titled;
import app.lantaren.LantaRenBarrageViewState;

public final class LazyListItemContent implements Function4 {
    public final List items;
    public final LantaRenBarrageViewState state;
    public final boolean selected;
    public final MutableState stateHolder;

    public LazyListItemContent(List list, LantaRenBarrageViewState barrageViewState, boolean z, MutableState mutableState) {
        items = list;
        state = barrageViewState;
        selected = z;
        stateHolder = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // When the caller leaves a parameter's bits empty, the code checks the change itself: 4 or
        // 2 for the scope (changed or unchanged), and 32 or 16 for the index.
        if ((intValue2 & 6) == 0) {
            intValue2 |= ((Composer) composer).changed(itemScope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= ((Composer) composer).changed(intValue) ? 32 : 16;
        }
        // Skipping needs bits 2, 16 and 128 set with bit 1 clear, as 146 is 128 + 16 + 2; an
        // unchanged scope and index with a zero incoming mask give 18, and 18 & 147 is 18, so the
        // body runs.
        if (((Composer) composer).shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
            // items.get throws for an index out of range, so the list must match the item count
            // the lazy list was given.
            Titled titled = (Titled) items.get(intValue);
            Composer composerImpl = (Composer) composer;
            composerImpl.startReplaceableGroup(-444468538);
            // The derived state is keyed on the item's label: a different label rebuilds it, and
            // on first composition the Empty marker forces creation.
            boolean changed = composerImpl.changed(titled.label);
            Object rememberedValue = composerImpl.rememberedValue();
            MutableState mutableState = stateHolder;
            Object composeMarker = ComposerEmpty.Empty;
            if (changed || rememberedValue == composeMarker) {
                // derivedStateOf tells readers about a change only when its computed value
                // differs, so this row is not recomposed for popup state changes that leave the
                // boolean the same.
                rememberedValue = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new app.lambdas.StateLambda(29, titled, mutableState));
                composerImpl.updateRememberedValue(rememberedValue);
            }
            State derivedState = (State) rememberedValue;
            boolean booleanValue = ((Boolean) derivedState.getValue()).booleanValue();
            Modifier companion = ModifierCompanion.Default;
            // Each branch opens its own replaceable group with a distinct key, and the empty
            // groups keep the structure parallel, so slots remembered in one branch are never read
            // back by the other.
            if (booleanValue) {
                composerImpl.startReplaceableGroup(-443529518);
                final BarrageActionPopupViewState barrageActionPopupViewState = (BarrageActionPopupViewState) mutableState.getValue();
                // With no popup state the modifier stays the default one.
                if (barrageActionPopupViewState != null) {
                    composerImpl.startReplaceableGroup(-443419344);
                    boolean changed2 = composerImpl.changed(barrageActionPopupViewState);
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    // The callback is rebuilt whenever the popup state instance changes, so it
                    // always wraps the current popup state.
                    if (changed2 || rememberedValue2 == composeMarker) {
                        rememberedValue2 = new PositionCallback(barrageActionPopupViewState, 2);
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    companion = androidx.compose.ui.layout.u2bb_2.ʾ(companion, (kotlin.jvm.functions.Function1) rememberedValue2);
                    composerImpl.endReplaceableGroup();
                } else {
                    composerImpl.startReplaceableGroup(-443176676);
                    composerImpl.endReplaceableGroup();
                }
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.startReplaceableGroup(-443073756);
                composerImpl.endReplaceableGroup();
            }
            // The trailing 0 gives DonationRow an empty changed mask, so it checks its own
            // parameters for changes.
            BarrageComposablesKt.DonationRow(companion, titled, ((Boolean) derivedState.getValue()).booleanValue(), state.getOnClickBarrage(), state.getOnLongClickBarrage(), selected, composerImpl, 0);
            composerImpl.endReplaceableGroup();
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
