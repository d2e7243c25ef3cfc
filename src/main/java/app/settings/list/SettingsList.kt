/*
 * Stacks the general, support and account sections in one vertically scrolling column, calling
 * each one in the compiled form with the column's current composer.
 */
package app.settings.list

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.launcher.invokeComposable
import app.settings.account.AccountSettings
import app.settings.general.GeneralSettings
import app.settings.support.SupportSettings

/** The settings page's sections in one scrolling column, below the page's header. */
fun SettingsList(modifier: Modifier, composer: Composer, changed: Int) = invokeComposable({
    // The 44 dp top padding is applied after the caller's modifier. rememberScrollState keeps the
    // scroll offset across recompositions.
    Column(modifier.padding(top = 44.dp).verticalScroll(rememberScrollState())) {
        // The call order here is the on-screen order, and each section gets changed 0.
        GeneralSettings(currentComposer, 0)
        SupportSettings(currentComposer, 0)
        AccountSettings(currentComposer, 0)
    }
}, composer, changed)
