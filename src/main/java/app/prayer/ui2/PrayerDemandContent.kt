/*
 * Draws the prayer demand page from a PrayerDemandPageViewState: a back row, a title, a text box
 * bound to the state's input, its limit text, an optional "say the prayer with me" checkbox and a
 * pray-now button. The page only reads values and hands events to the state's callbacks, so the
 * state decides what the box, checkbox and limit text show next. Status bar, navigation bar and
 * keyboard insets are applied to the outer column.
 */
package app.prayer.ui2

import amen.blessed.app.R
import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.imePadding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dialog2.AppTheme
import app.dialog2.ResourceImage
import app.dialog2.clickableNoRipple
import app.prayer.ui3.PrayerDemandPageViewState

/** The prayer demand page's body from its [state]: the back button, the need, the box and the button. */
@Composable
fun PrayerDemandPage(state: PrayerDemandPageViewState) {
    // The cast gives null when the context is not an Activity, and then a tap on back does
    // nothing.
    val activity = LocalContext.current as? Activity
    // imePadding comes last, so an open keyboard shrinks the page instead of covering the button.
    Column(
        Modifier.fillMaxSize().background(AppTheme.colors.background.color).statusBarsPadding().navigationBarsPadding().imePadding(),
    ) {
        Row(Modifier.fillMaxWidth().height(48.dp).padding(horizontal = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            ResourceImage(Modifier.size(24.dp).clickableNoRipple { activity?.finish() }, R.drawable.ic_nav_back)
        }
        // The weight gives this column all the height the back row and the button leave, keeping
        // the button at the bottom.
        Column(
            Modifier.weight(1f).fillMaxWidth().padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(
                stringResource(R.string.prayer_demand_title),
                color = AppTheme.colors.primaryText.color,
                fontSize = 20.sp,
                style = AppTheme.titleMedium,
            )
            // Its own weight lets the box fill whatever height the title, limit text and checkbox
            // row leave.
            OutlinedTextField(
                value = state.input,
                onValueChange = state.onInputChanged,
                modifier = Modifier.fillMaxWidth().weight(1f),
                placeholder = { Text(stringResource(R.string.prayer_demand_hint)) },
            )
            // The limit text is aligned to the right edge, under the end of the box.
            Text(state.limitTips, modifier = Modifier.align(Alignment.End), color = AppTheme.colors.secondaryText.color, fontSize = 12.sp)
            // When the option is not enabled, the row is not drawn at all and its checked value is
            // not shown.
            if (state.sayThePrayerWithMeIsEnabled) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(checked = state.sayThePrayerWithMeChecked, onCheckedChange = state.onSayThePrayerWithMeCheckedChanged)
                    Text(stringResource(R.string.say_the_prayer_with_me), color = AppTheme.colors.primaryText.color)
                }
            }
        }
        // Pray now hands the tap to the state's onClickConfigButton; the page does not check the
        // input itself.
        LabelButton(text = R.string.pray_now, onClick = state.onClickConfigButton)
    }
}
