package app.ui.blessing

import amen.blessed.app.prayer.internal.blessing.main.logic.BlessingCategory
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.launcher.invokeComposable

/** BlessingComposables as compiled code calls it (app.ui.compose.ActionInvoker), with its composer. */
object BlessingComposables {
    /**
     * The blessing screen's piece that shows the string resource [textRes]. The first commit's body is nowhere in the tree: showing the string
     * resource [textRes] is all its one call settles; the rest of what it drew is not known.
     */
    @JvmStatic
    fun BlessingScreen(textRes: Int, composer: Composer, changed: Int) =
        invokeComposable({ Text(stringResource(textRes)) }, composer, changed)

    /**
     * The blessing page's row for the step [category], as app.ui.compose.DualCaseLambda (mode 1) calls it: [height]
     * dp high, a tap on the step hands it to [onStep], and its close mark calls [onClose]. The first commit's body is
     * nowhere in the tree: that is what its one call settles.
     */
    @JvmStatic
    fun blessingRow(
        modifier: Modifier, category: BlessingCategory, height: Float, onStep: (Any?) -> Any?, onClose: () -> Any?,
        composer: Composer, changed: Int,
    ) = invokeComposable({
        Row(modifier.fillMaxWidth().height(height.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(category.name, Modifier.clickable { onStep(category) }.padding(horizontal = 16.dp))
            Spacer(Modifier.weight(1f))
            Text("×", Modifier.clickable { onClose() }.padding(horizontal = 16.dp))
        }
    }, composer, changed)
}
