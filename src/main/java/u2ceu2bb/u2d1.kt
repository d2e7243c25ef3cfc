package u2ceu2bb

import amen.blessed.app.settings.internal.setting.SettingActivity
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import app.launcher.invokeComposable
import app.settings.ui.settingsPage

/** An R8-renamed settings page section, called the compiled way (explicit composer, changed). */
class u2d1 private constructor() {
    companion object {
        /** The settings page's language sheet. */
        @JvmStatic
        fun ʽ(composer: Composer, changed: Int) = invokeComposable({
            val page = (LocalContext.current as? SettingActivity)?.getSettingViewModel()
            if (page != null) settingsPage(page.languageDialogState.value)
        }, composer, changed)
    }
}
