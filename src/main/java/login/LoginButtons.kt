/*
 * Builds the login panel's provider buttons and the agreement text shown under them. Each function
 * puts its content in a composable lambda and hands it, with the caller's composer and changed
 * flags, to invokeComposable. loginButton takes the resource ids of its icon and its label, and an
 * action that runs on tap.
 */
package login

import amen.blessed.app.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.launcher.invokeComposable

/** The login panel's provider buttons and its agreement line, called the compiled way. */
object LoginButtons {
    /** A button with the provider's [iconRes] and [textRes] that runs [onClick]. */
    @JvmStatic
    fun loginButton(iconRes: Int, textRes: Int, changed: Int, onClick: Function0<*>, composer: Composer, modifier: Modifier) {
        // Modifier order sets the layout: the outer padding spaces buttons outside the rounded
        // outline, clickable covers the outlined area, and the inner 12 dp padding is inside the
        // tap area.
        val body: @Composable () -> Unit = {
            Row(
                modifier
                    .padding(horizontal = 24.dp, vertical = 6.dp)
                    .border(1.dp, MaterialTheme.colorScheme.outline, RoundedCornerShape(24.dp))
                    .clickable { onClick() }
                    .padding(12.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon has a null content description, so it is decorative; the label next to
                // it carries the text.
                Image(painterResource(iconRes), null, Modifier.size(24.dp))
                Text(stringResource(textRes), Modifier.padding(start = 12.dp))
            }
        }
        invokeComposable(body, composer, changed)
    }

    /** The agreement the user accepts by signing in. */
    @JvmStatic
    fun loginFooter(composer: Composer, changed: Int) {
        // The footer shows the agreement string centered, in the small body style, with 24 dp of
        // padding on every side.
        val body: @Composable () -> Unit = {
            Text(
                stringResource(R.string.login_agreement_text),
                Modifier.padding(24.dp),
                style = MaterialTheme.typography.bodySmall,
                textAlign = TextAlign.Center,
            )
        }
        invokeComposable(body, composer, changed)
    }
}
