package base

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.launcher.invokeComposable
import androidx.compose.material3.RadioButton
import app.ui.compose3.VerseItem
import settings.SettingsOption
import theme.ThemeOption

/** Rows of the reader and settings lists, called the compiled way. */
object BaseState {
    /** A verse: its reference above its text; tapping it runs [onClick]. */
    fun VerseRow(verse: VerseItem, onClick: () -> Unit, composer: Composer, changed: Int) = invokeComposable({
        Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
            Text(verse.reference, style = MaterialTheme.typography.labelMedium)
            Text(verse.text)
        }
    }, composer, changed)

    /** A theme choice: the setting's label, the theme's name and a radio button marking the one in use. */
    fun ThemeOptionRow(option: SettingsOption, theme: ThemeOption, composer: Composer, changed: Int) = invokeComposable({
        Row(Modifier.fillMaxWidth().clickable(onClick = theme.onSelect).padding(16.dp)) {
            Column(Modifier.weight(1f)) {
                Text(option.label)
                Text(theme.name, style = MaterialTheme.typography.bodySmall)
            }
            RadioButton(selected = theme.selected, onClick = theme.onSelect)
        }
    }, composer, changed)
}
