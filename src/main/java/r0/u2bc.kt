package r0

import amen.blessed.app.R
import amen.blessed.app.settings.internal.setting.SettingActivity
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.launcher.invokeComposable
import app.settings.ui.subtitledItemRow
import androidx.glance.GlanceModifier
import androidx.glance.layout.width
import u1d4eu2cf.u2d1

/** R8-renamed GlanceModifier builders, and a settings page section. */
class u2bc private constructor() {
    companion object {
        /** GlanceModifier.width(dp) */
        @JvmStatic
        fun ʻʿ(width: Float): u2d1 = u2d1(GlanceModifier.width(width.dp))

        /** GlanceModifier.then(element) */
        @JvmStatic
        fun ــ(other: GlanceModifier): u2d1 = u2d1(GlanceModifier.then(other))

        /** The settings page's privacy options row, shown only when the page offers it (settings section, explicit composer, changed). */
        @JvmStatic
        fun ˉ(composer: Composer, changed: Int) = invokeComposable({
            val activity = LocalContext.current as? SettingActivity
            val state = activity?.getSettingViewModel()?.pageState
            if (state != null && state.modifyPrivacyOptionsVisible) {
                subtitledItemRow(R.string.privacy_options, null) { state.onClickModifyPrivacyOptions(activity) }
            }
        }, composer, changed)
    }
}
