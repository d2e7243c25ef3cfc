/*
 * Renders the FAQ screen of an FAQsActivity as Compose content, with the variant choosing the
 * part. Variant 0 remembers a State built from a BookingListLambda and an observable list across
 * recompositions, then gives a full-width scaffold two lambdas: one wrapping a new instance of
 * this class with variant 1, and one wrapping a ClickHandlerReference that holds the activity, the
 * State and the list. Variant 1 draws the back-navigation bar titled with the FAQ string.
 */
package app.room.faqs;

import amen.blessed.app.R;
import amen.blessed.app.room.internal.faqs.FAQsActivity;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.blessed.lambdas.BookingListLambda;
import app.compose.textfield.NavigationActionLambda;
import app.dialog2.AppComponents;
import app.dispatch6.Scaffolds;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.WeakHashMap;

import kotlin.Unit;

import handlers.ClickHandlerReference;

import app.layout.ColorLayoutOwner;
import androidx.compose.foundation.layout.WindowInsets;
import app.layout.WeakMapHolder;

import mutable.ComposeLambdaFactory;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import composition.ComposerConstants;

import androidx.compose.ui.Modifier;
import modifiers.ModifierCompanion;

public final class FAQsContent implements Function2 {
    // Selects which of the bundled composables this instance renders.
    public final int variant;
    public final FAQsActivity activity;

    public FAQsContent(FAQsActivity fAQsActivity, int i) {
        this.variant = i;
        this.activity = fAQsActivity;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object empty = ComposerConstants.EMPTY;
        FAQsActivity fAQsActivity = this.activity;
        // Any variant other than 0 takes the default branch, so only 0 yields the scaffold.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // When the low two bits of the flags equal 2, as with flags 6, shouldRun is false
                // and shouldExecute, also given bit 0, may decline, in which case the group is
                // skipped.
                boolean shouldRun = (intValue & 3) != 2;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute(shouldRun, intValue & 1)) {
                    Object remembered = composerImpl.rememberedValue();
                    // Comparing with the EMPTY marker makes the State be created only on first
                    // composition and reused afterwards, so later recompositions see the same
                    // object.
                    if (remembered == empty) {
                        remembered = androidx.compose.runtime.u2be_2.ʾ(new BookingListLambda(24));
                        composerImpl.updateRememberedValue(remembered);
                    }
                    State state = (State) remembered;
                    Object rememberedList = composerImpl.rememberedValue();
                    // The list is remembered the same way and starts empty, so entries added later
                    // survive recomposition.
                    if (rememberedList == empty) {
                        rememberedList = new SnapshotStateList<>();
                        composerImpl.updateRememberedValue(rememberedList);
                    }
                    SnapshotStateList list = (SnapshotStateList) rememberedList;
                    Modifier m = androidx.compose.foundation.layout.u2be_2.ʽ(ModifierCompanion.INSTANCE, 1.0f);
                    WeakHashMap map = WeakMapHolder.cache;
                    WindowInsets insets = ColorLayoutOwner.current(composerImpl).colors;
                    Scaffolds.scaffold(m, ComposeLambdaFactory.create(2103238231, new FAQsContent(fAQsActivity, 1), composerImpl), null, null, null, 0, 0L, 0L, insets, ComposeLambdaFactory.create(-1915863636, new ClickHandlerReference(fAQsActivity, state, list, 10), composerImpl), composerImpl, 805306422, 252);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                boolean shouldRun2 = (intValue2 & 3) != 2;
                Composer composerImpl2 = composer2;
                if (composerImpl2.shouldExecute(shouldRun2, intValue2 & 1)) {
                    // The back action is rebuilt when the composer reports the activity changed,
                    // not only on first composition, so a stale activity is not kept.
                    boolean changed = composerImpl2.changed(fAQsActivity);
                    Object onBack = composerImpl2.rememberedValue();
                    if (changed || onBack == empty) {
                        onBack = new NavigationActionLambda(fAQsActivity, 5);
                        composerImpl2.updateRememberedValue(onBack);
                    }
                    AppComponents.navBackBar(R.string.faqs, R.drawable.ic_nav_back, false, (Function0) onBack, 0, null, composerImpl2, 384, 48);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
