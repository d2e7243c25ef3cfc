/*
 * Gives compiled callers vertical scrolling and a remembered ScrollState, both passed on to
 * ScrollModifiers, plus a width modifier for Glance widget layouts.
 */
package scrolling

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.layout.width

/** Scrolling (and a Glance width) under the names the compiled code calls. */
object Scrolls {
    /**
     * With enabled set to false, the state stays in place, but touch no longer scrolls.
     */
    @JvmStatic fun verticalScroll(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier =
        ScrollModifiers.verticalScroll(modifier, state, enabled)

    @JvmStatic fun rememberScroll(composer: Composer): ScrollState = ScrollModifiers.rememberScrollState(composer)

    /** GlanceModifier.width(dp) */
    @JvmStatic fun glanceSize(width: Float): GlanceModifier = GlanceModifier.width(width.dp)
}
