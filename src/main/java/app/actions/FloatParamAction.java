/*
 * Holds a float scale and an int count and, when invoked with a Composer and an Integer, calls
 * IntentExtraReader.FloatParamContent with them.
 */
package app.actions;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.ui.common.IntentExtraReader;

import androidx.compose.runtime.Composer;

public final class FloatParamAction implements Function2 {
    public final int count;
    public final float scale;

    public FloatParamAction(float f, int i, int i2) {
        this.scale = f;
        this.count = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed value comes from the constant 7 rather than from a stored field.
        int changed = u5d9u2cb.u2bc.ᵔ(7);
        float f = this.scale;
        int i = this.count;
        IntentExtraReader.FloatParamContent(f, i, composer, changed);
        return Unit.INSTANCE;
    }
}
