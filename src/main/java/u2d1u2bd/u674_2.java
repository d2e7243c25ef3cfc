package u2d1u2bd;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/** R8-renamed Box layout helpers of Compose foundation, as compiled composables call them. */
public final class u674_2 {
    private u674_2() {}

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints): the Box's measure policy. */
    public static MeasurePolicy ʾ(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** Box(modifier) with no content, called the compiled way. */
    public static void ʻ(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }
}
