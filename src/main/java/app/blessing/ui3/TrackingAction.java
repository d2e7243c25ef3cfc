/*
 * Replays one of two composables with stored ints, a boolean, and either a String or a Function0,
 * depending on the constructor used.
 */
package app.blessing.ui3;

import app.donation2.BarrageComposablesKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import runtime.ComposeHelpers;

/**
 * Serves two composable calls. The constructor sets observer: 1 comes from the Function0
 * constructor, 0 from the String one.
 */
public final class TrackingAction implements Function2 {
    public final int flags;
    public final boolean enabled;
    public final int invoke;
    public final int observer;
    /**
     * Holds the String or the Function0 as Object, and each branch casts it back to the type its
     * constructor stored.
     */
    public final Object type;
    public final int value;

    /**
     * Here i becomes invoke, i2 becomes flags and i3 becomes value, with the callback stored in
     * type.
     */
    public TrackingAction(int i, int i2, int i3, Function0 actionCallback, boolean z) {
        this.observer = 1;
        this.enabled = z;
        this.invoke = i;
        this.flags = i2;
        this.type = actionCallback;
        this.value = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.observer) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // For PriceRow, flags gets the low bit before ComposeHelpers.updateChangedFlags,
                // and value is passed unchanged as the last argument.
                LineScreensKt.PriceRow(this.invoke, (String) this.type, this.enabled, composer, ComposeHelpers.updateChangedFlags(this.flags | 1), this.value);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // LabeledText swaps those roles: value is the word that gets the low bit, while
                // flags is passed unchanged in the second slot.
                BarrageComposablesKt.LabeledText(this.invoke, this.flags, ComposeHelpers.updateChangedFlags(this.value | 1), (Function0) this.type, composer2, this.enabled);
                return Unit.INSTANCE;
        }
    }

    public TrackingAction(int i, int i2, String str, int i3, boolean z) {
        this.observer = 0;
        this.invoke = i;
        this.type = str;
        this.enabled = z;
        this.flags = i2;
        this.value = i3;
    }
}
