package j9

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import amen.blessed.app.settings.internal.setting.SettingActivity
import app.dialog2.AppComponents
import androidx.compose.ui.unit.sp
import app.launcher.invokeComposable

/** R8-renamed Glance layout functions, called the compiled way (explicit composer, changed, default mask). */
class u2bb_2 private constructor() {
    companion object {
        /** Glance Box(modifier, contentAlignment) { content } */
        @JvmStatic
        fun ˆ(modifier: GlanceModifier?, contentAlignment: Alignment?, content: Function2<Composer, Int, Any?>,
              composer: Composer, changed: Int, default: Int) {
            val m = if (default and 1 != 0 || modifier == null) GlanceModifier else modifier
            val a = if (default and 2 != 0 || contentAlignment == null) Alignment.TopStart else contentAlignment
            val body: @Composable () -> Unit = { Box(m, a) { content.invoke(currentComposer, 0) } }
            @Suppress("UNCHECKED_CAST")
            (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
        }

        /** A line of [text] in [color] at [fontSize] sp (app.motion.StreakFlowTask, mode 0). */
        @JvmStatic
        fun ﹶ(text: String, color: Long, fontSize: Float, composer: Composer, changed: Int) =
            invokeComposable({ Text(text, color = Color(color.toULong()), fontSize = fontSize.sp) }, composer, changed)

        /** The settings page's loading dialog, shown while an account action runs (settings section). */
        @JvmStatic
        fun ˏ(composer: Composer, changed: Int) = invokeComposable({
            val page = (LocalContext.current as? SettingActivity)?.getSettingViewModel()
            if (page != null) AppComponents.ExpandableTextWithState(null, page.loadingDialogState, currentComposer, 0, 0)
        }, composer, changed)
    }
}
