/*
 * Shows a full-screen prompt that offers a lock-screen verse reminder, with a button that accepts
 * it and a text button that declines. The public entry takes an explicit composer and runs the
 * private composable through it. The two callbacks run only on taps, and their return values are
 * ignored.
 */
package db

import amen.blessed.app.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The screen that asks for the overlay permission the lock-screen verse needs. */
object PermissionRequestScreens {

    /** Offers the lock-screen verse: [onGetReminder] goes on to grant the permission, [onNoThanks] skips it. */
    @JvmStatic
    fun PermissionRequestContent(onGetReminder: () -> Any?, onNoThanks: () -> Any?, composer: Composer, changed: Int) {
        // The body runs with the caller's composer, and only bit 0 of changed is passed on.
        val body: @Composable () -> Unit = { RequestContent(onGetReminder, onNoThanks) }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    @Composable
    private fun RequestContent(onGetReminder: () -> Any?, onNoThanks: () -> Any?) {
        // The surface fills the screen in the theme's background colour, so the prompt covers
        // whatever lies beneath it.
        Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
            // Centring on both axes keeps the short stack of texts and buttons in the middle of
            // the screen, and the padding keeps it clear of the edges.
            Column(
                Modifier.fillMaxSize().padding(horizontal = 24.dp, vertical = 48.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    stringResource(R.string.lock_screen_verse),
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
                Spacer(Modifier.height(12.dp))
                Text(stringResource(R.string.streak_remind_lock_screen), fontSize = 16.sp, textAlign = TextAlign.Center)
                Spacer(Modifier.height(32.dp))
                // Each callback is wrapped in a lambda because the callbacks return Any? while
                // onClick expects a Unit function.
                Button(onClick = { onGetReminder() }, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.remind_me_en))
                }
                TextButton(onClick = { onNoThanks() }, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.no_thanks))
                }
            }
        }
    }
}
