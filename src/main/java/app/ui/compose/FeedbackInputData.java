/*
 * Returns a value from the held PagerState chosen by index: 0 unboxes the state read from ᵢ to an
 * int, and any other index returns what ˎ() gives.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function0;

public final class FeedbackInputData implements Function0 {
    public final int index;
    public final androidx.compose.foundation.pager.PagerState owner;

    public FeedbackInputData(androidx.compose.foundation.pager.PagerState counter, int id) {
        this.index = id;
        this.owner = counter;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return ((Number) this.owner.ᵢ.getValue()).intValue();
            default:
                return this.owner.ˎ();
        }
    }
}
