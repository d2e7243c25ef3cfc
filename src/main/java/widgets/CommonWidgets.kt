package widgets

import amen.blessed.app.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.avatar.AvatarImage
import app.launcher.invokeComposable

/** The dialogs' shared pieces (avatar, title bar, bottom spacer) called the compiled way. */
object CommonWidgets {
    /** The user's avatar on a [placeholderColor] background (a packed Color; default bit 1: none). */
    @JvmStatic
    fun avatarImage(modifier: Modifier, placeholderColor: Long, url: String?, composer: Composer, changed: Int, default: Int) {
        val background = if (default and 2 != 0) Color(0xFFD9DDE1) else Color(placeholderColor.toULong())
        invokeComposable({ AvatarImage(modifier.background(background), url) }, composer, changed)
    }

    /** A spacer as tall as the navigation bar, below a dialog's content. */
    @JvmStatic
    fun bottomSpacer(changed: Int, default: Int, composer: Composer, modifier: Modifier?) {
        invokeComposable({ Spacer((modifier ?: Modifier).windowInsetsBottomHeight(WindowInsets.navigationBars)) }, composer, changed)
    }

    /** A dialog's title bar: the title in the middle and a close icon at the end calling [onClose]. */
    @JvmStatic
    fun titleBar(titleRes: Int, changed: Int, default: Int, onClose: () -> Unit, composer: Composer, modifier: Modifier?) {
        invokeComposable({
            Box((modifier ?: Modifier).fillMaxWidth().height(56.dp)) {
                Text(
                    text = stringResource(titleRes),
                    modifier = Modifier.align(Alignment.Center),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                Image(
                    painter = painterResource(R.drawable.ic_bar_close),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterEnd).padding(end = 16.dp).size(24.dp).clickable(onClick = onClose),
                )
            }
        }, composer, changed)
    }
}
