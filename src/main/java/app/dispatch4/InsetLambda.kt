package app.dispatch4

import amen.blessed.app.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** The quiz history's large-image actions under the name their restart lambda (ChallengeHistoryAction) calls. */
object InsetLambda {
    /** The large image's download and share buttons, side by side; a tap runs [onDownload] or [onShare]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun render(modifier: Modifier, onDownload: () -> Unit, onShare: () -> Unit, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Row(modifier.fillMaxWidth(), Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally)) {
                TextButton(onClick = onDownload) { Text(stringResource(R.string.download)) }
                TextButton(onClick = onShare) { Text(stringResource(R.string.share)) }
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
