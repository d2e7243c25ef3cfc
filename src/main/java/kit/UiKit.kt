/*
 * Composables shared by screens, each run through invokeComposable with an explicit composer and
 * changed mask. PlanCard builds a plan's title, a done/total count and a matching progress bar
 * from the plan and its progress record.
 */
package kit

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
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import amen.blessed.app.base.models.Plan
import plans.PlanProgress

/** Shared pieces of the app's screens, called the compiled way. */
object UiKit {
    /** [value] in sp. */
    fun sp(value: Int): TextUnit = value.sp

    /** A plan: its title, its sessions done out of all and a progress bar. */
    fun PlanCard(plan: Plan, progress: PlanProgress, composer: Composer, changed: Int) = invokeComposable({
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            // A plan with no session list counts as zero days.
            val days = plan.sessionList?.size ?: 0
            Text(plan.title ?: "", style = MaterialTheme.typography.titleSmall)
            // Shown as done over total, for example 3/12.
            Text("${progress.daysDone}/$days")
            // The fraction avoids dividing by zero: no days gives 0, and 3 done of 12 gives 0.25.
            LinearProgressIndicator(
                progress = { if (days > 0) progress.daysDone.toFloat() / days else 0f },
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }, composer, changed)
}
