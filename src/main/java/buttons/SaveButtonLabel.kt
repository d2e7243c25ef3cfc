package buttons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.prayer.ui.PrayerLambdas

/** The save button's label: the first commit's [PrayerLambdas] case 22 ("Save", the button's text style). */
@Composable
fun SaveButtonLabel() {
    PrayerLambdas(22).invoke(Unit, currentComposer, 0)
}
