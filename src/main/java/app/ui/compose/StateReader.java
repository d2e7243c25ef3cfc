/*
 * Reads the held State and converts its value by index, so one class serves many derived-value
 * lambdas. Most cases unbox a Boolean, Number or packed long. Others choose a string resource or a
 * Dp size, or combine the state with HomeTodayScreen.loading.
 */
package app.ui.compose;

import amen.blessed.app.R;

import analytics.HomeTodayScreen;
import androidx.compose.runtime.State;
import app.api.ApiService2;
import kotlin.jvm.functions.Function0;

import u5d9u2bc.ufe73ufe73_2;
import androidx.compose.runtime.MutableState;

public final class StateReader implements Function0 {
    public final int index;
    public final State owner;

    public StateReader(State state, int id) {
        this.index = id;
        this.owner = state;
    }

    @Override
    public final Object invoke() {
        boolean booleanVal;
        State state = this.owner;
        switch (this.index) {
            case 0:
                float f = ReaderComposablesKt.BarHeight;
                return ((Boolean) state.getValue()).booleanValue();
            case 1:
                return ((Number) state.getValue()).floatValue();
            case 2:
                booleanVal = false;
                ApiService2 apiService2 = HomeTodayScreen.events;
                // True only when this state holds true and HomeTodayScreen.loading holds false;
                // for example, a true state with loading true gives false.
                if (!((Boolean) ((MutableState) state).getValue()).booleanValue() || ((Boolean) ((MutableState) HomeTodayScreen.loading).getValue()).booleanValue()) {
                    booleanVal = false;
                } else {
                    booleanVal = true;
                }
                return booleanVal;
            case 3:
                return ((Number) state.getValue()).intValue();
            case 4:
                // True picks the newcomer offer string resource, and false picks the top-up one.
                return ((Boolean) state.getValue()).booleanValue() ? R.string.newcomer_offer : R.string.top_up;
            case 5:
                // True gives 510 and false gives 460, boxed as a Dp value.
                float size = ((Boolean) state.getValue()).booleanValue() ? 510 : 460;
                return units.DpBox.box(size);
            case 6:
                return ((Number) state.getValue()).intValue();
            case 7:
                return ((Number) state.getValue()).floatValue();
            case 8:
                return ((Number) state.getValue()).longValue();
            case 9:
                // The packed long is copied into a new u640u2be.u2bc, giving a fresh box with the
                // same value.
                long intFromBool = ((u640u2be.u2bc) state.getValue()).ʻ;
                return new u640u2be.u2bc(intFromBool);
            case 10:
                androidx.compose.animation.core.SpringSpec frame = ufe73ufe73_2.ʻ;
                long intFromBool2 = ((u640u2be.u2bc) state.getValue()).ʻ;
                return new u640u2be.u2bc(intFromBool2);
            case 11:
                // Only strictly positive values give true: 0.0, negatives and NaN all give false.
                return Boolean.valueOf(((Number) state.getValue()).floatValue() > 0.0f);
            case 12:
                return Boolean.valueOf(((Number) state.getValue()).floatValue() > 0.0f);
            default:
                // Any index from 13 up, and any negative one, reads the LazyListState's first
                // visible item index.
                return ((androidx.compose.foundation.lazy.LazyListState) state.getValue()).getFirstVisibleItemIndex();
        }
    }
}
