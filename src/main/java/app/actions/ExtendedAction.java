/*
 * Stores the arguments for ActionContent.ExtendedContent (two strings, two booleans, a callback,
 * an int, four longs, a float and a composable lambda) and passes them again on each invoke with a
 * Composer and an Integer.
 */
package app.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import mutable.u2bd_2;

import androidx.compose.runtime.Composer;

public final class ExtendedAction implements Function2 {
    public final long $callback;
    public final boolean $callback$inlined;
    public final String $const;
    public final long $icon;
    public final String $identifier;
    public final Function0 $identifier$inlined;
    public final long $label;
    public final boolean $params;
    public final float $params$inlined;
    public final long $shape;
    public final long $size;
    public final u2bd_2 $title;
    public final int $updateToday;
    public final int $viewModel;

    /**
     * Field names do not follow the parameters: for example, str goes to $identifier, j4 to
     * $callback and composeLambda to $title. invoke reads the fields back in the constructor's
     * order.
     */
    public ExtendedAction(String str, String str2, boolean z, boolean z2, Function0 callback, int i, long j, float f, long j2, long j3, long j4, long j5, u2bd_2 composeLambda, int i2, int i3) {
        this.$identifier = str;
        this.$const = str2;
        this.$params = z;
        this.$callback$inlined = z2;
        this.$identifier$inlined = callback;
        this.$viewModel = i;
        this.$icon = j;
        this.$params$inlined = f;
        this.$label = j2;
        this.$size = j3;
        this.$callback = j4;
        this.$shape = j5;
        this.$title = composeLambda;
        this.$updateToday = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed value comes from the constant 7, not from a stored field as in most of the
        // other actions here.
        int changed = u5d9u2cb.u2bc.ᵔ(7);
        String str = this.$identifier;
        String str2 = this.$const;
        boolean z = this.$params;
        boolean z2 = this.$callback$inlined;
        Function0 callback = this.$identifier$inlined;
        int i = this.$viewModel;
        long j = this.$icon;
        float f = this.$params$inlined;
        long j2 = this.$label;
        long j3 = this.$size;
        long j4 = this.$callback;
        long j5 = this.$shape;
        u2bd_2 composeLambda = this.$title;
        int i3 = this.$updateToday;
        // composeLambda is cast to Function2 here, so a u2bd_2 that is not a Function2 throws
        // ClassCastException on each invoke. The two trailing ints are a fixed 0 and the stored
        // $updateToday.
        ActionContent.ExtendedContent(str, str2, z, z2, callback, i, j, f, j2, j3, j4, j5, (Function2) composeLambda, composer, changed, 0, i3);
        return Unit.INSTANCE;
    }
}
