package app.settings.ui

import amen.blessed.app.R
import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dialog2.AppComponents
import app.settings.state.SettingItem
import app.settings.state.SettingsUiState

/** The settings page's parts called the compiled way (explicit composer and change flags). */
@Suppress("UNCHECKED_CAST")
object SettingsScreens {
    /** The page's rows under its header, scrolling: the tap rows, then the switch rows. */
    @JvmStatic fun SettingsList(rows: List<SettingItem>, switches: List<SettingItem>, composer: Composer, changed: Int) =
        invokeComposable({
            Column(Modifier.fillMaxSize().padding(top = 56.dp).verticalScroll(rememberScrollState())) {
                (rows + switches).forEach { item -> SettingRow(item) }
            }
        }, composer, changed)

    /** The page's header: its title and a back arrow that closes the page. */
    @JvmStatic fun SettingsHeader(state: SettingsUiState, composer: Composer, changed: Int) =
        invokeComposable({
            val activity = LocalContext.current as? Activity
            AppComponents.Title(R.string.settings, 0, false, { activity?.finish() }, 0, null, currentComposer, 0, 54)
        }, composer, changed)

    @Composable private fun SettingRow(item: SettingItem) {
        val checked = item.checked
        if (checked == null) {
            subtitledItemRow(item.titleRes, item.subtitleRes?.let { stringResource(it) }, item.onClick)
            return
        }
        Row(Modifier.fillMaxWidth().height(60.dp).padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(item.titleRes), Modifier.weight(1f), color = colorScheme.textPrimary.color, fontSize = 16.sp)
            sigSwitch(Modifier, checked) { item.onClick() }
        }
    }

    private fun invokeComposable(body: @Composable () -> Unit, composer: Composer, changed: Int) {
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
