package app.settings.ui

import amen.blessed.app.settings.internal.setting.SettingActivity
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import app.launcher.invokeComposable

/** A settings page section, called the compiled way (explicit composer, changed). */
class SettingsLanguageSheet private constructor() {
    companion object {
        /** The settings page's language sheet. */
        @JvmStatic
        fun Content(composer: Composer, changed: Int) = invokeComposable({
            val page = (LocalContext.current as? SettingActivity)?.getSettingViewModel()
            if (page != null) settingsPage(page.languageDialogState.value)
        }, composer, changed)
    }
}
