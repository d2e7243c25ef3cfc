package call

import amen.blessed.app.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.launcher.invokeComposable

/** The call buttons of a line-up seat, called the compiled way. */
object CallButtons {
    /** The default state: the line icon, unpadded. */
    @JvmStatic
    fun DefaultButton(onClick: () -> Unit, composer: Composer, changed: Int) =
        IconActionButton(Modifier, R.drawable.ic_line, onClick, composer, changed)

    /** An icon button showing [iconRes]. */
    @JvmStatic
    fun IconActionButton(modifier: Modifier, iconRes: Int, onClick: () -> Unit, composer: Composer, changed: Int) =
        invokeComposable({ Image(painterResource(iconRes), null, modifier.clickable(onClick = onClick)) }, composer, changed)
}
