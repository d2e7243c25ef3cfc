package app.settings.list

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.launcher.invokeComposable
import app.settings.account.AccountSettings
import app.settings.general.GeneralSettings
import app.settings.support.SupportSettings

/** The settings page's sections in one scrolling column. */
fun SettingsList(modifier: Modifier, composer: Composer, changed: Int) = invokeComposable({
    Column(modifier.verticalScroll(rememberScrollState())) {
        GeneralSettings(currentComposer, 0)
        SupportSettings(currentComposer, 0)
        AccountSettings(currentComposer, 0)
    }
}, composer, changed)
