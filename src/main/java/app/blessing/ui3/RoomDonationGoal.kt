package app.blessing.ui3

import amen.blessed.app.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.lantaren.DonationGoalDialogViewState
import app.launcher.invokeComposable

/**
 * The room page's donation goal, called in its compiled form (arguments…, composer, changed): the goal's
 * description, the coins given of the target with a progress bar, and the donate button where the goal offers it.
 */
fun BlessingContent(modifier: Modifier, goal: State<DonationGoalDialogViewState>, composer: Composer, changed: Int) =
    invokeComposable({
        val state = goal.value
        val target = state.target.doubleValue
        Column(modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(state.donationGoalDescription)
            Text("${state.formatGold(state.current.doubleValue)} / ${state.formatGold(target)}")
            LinearProgressIndicator(progress = { if (target > 0) (state.current.doubleValue / target).toFloat().coerceIn(0f, 1f) else 0f })
            if (state.visibleDonate) Button(onClick = state.onDonate) { Text(stringResource(R.string.donate)) }
        }
    }, composer, changed)
