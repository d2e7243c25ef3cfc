package menuui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.layout.padding

/** Menu rows (and a Glance padding) under the names the compiled code calls. */
object MenuWidgets {
    /** a menu row: the icon drawable and the title, the whole row calling onClick */
    @JvmStatic fun MenuRow(icon: Int, changed: Int, onClick: Function0<*>, title: String, composer: Composer, modifier: Modifier) =
        com.facebook.appevents.u2cb_2.י(icon, changed, onClick, title, composer, modifier)

    /** GlanceModifier.padding(start, top, end, bottom); a set mask bit leaves that side at 0 */
    @JvmStatic fun glancePadding(start: Float, top: Float, end: Float, bottom: Float, default: Int): GlanceModifier =
        GlanceModifier.padding(
            if (default and 1 != 0) 0.dp else start.dp,
            if (default and 2 != 0) 0.dp else top.dp,
            if (default and 4 != 0) 0.dp else end.dp,
            if (default and 8 != 0) 0.dp else bottom.dp,
        )
}
