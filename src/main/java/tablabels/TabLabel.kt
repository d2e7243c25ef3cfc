package tablabels

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.launcher.invokeComposable

/** A tab's label: the string [labelRes]. */
class TabLabel(private val labelRes: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        invokeComposable({ Text(stringResource(labelRes)) }, composer, changed)
}
