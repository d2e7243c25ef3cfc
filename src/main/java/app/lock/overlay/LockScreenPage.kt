/*
 * Draws the lock screen from one LockScreenPageViewState: a cropped full-screen picture with a
 * white text column over it. The page keeps no state of its own, and its only action passes a tap
 * on the close text to the state's userRequestClosePage.
 */
package app.lock.overlay

import amen.blessed.app.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.Image
import app.lock.screen.LockScreenPageViewState

/**
 * The lock screen page: the day's picture behind the clock and date, the streak, today's verse
 * and a close button that asks to leave the page.
 */
@Composable
fun LockScreenPage(state: LockScreenPageViewState, innerPadding: PaddingValues) {
    Box(Modifier.fillMaxSize()) {
        // Crop scales the picture to cover the whole box and cuts off what overflows, so no empty
        // edge shows on any screen shape.
        Image(painterResource(state.backgroundImage), null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        // The insets stack in this order: the caller's inner padding, then the status and
        // navigation bars, then a fixed 24 dp margin, so the text stays clear of the system bars.
        Column(
            Modifier.padding(innerPadding).statusBarsPadding().navigationBarsPadding().fillMaxSize().padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(state.dateTime.time, color = Color.White, fontSize = 64.sp)
            Text(state.dateTime.day, color = Color.White, fontSize = 18.sp)
            Spacer(Modifier.height(16.dp))
            // The streak's day count is formatted into the d_days string resource.
            Text(stringResource(R.string.d_days, state.streak.streakDays), color = Color.White, fontSize = 16.sp)
            // This is the only weighted child, so it takes all the leftover height and pins the
            // verse and the close text to the bottom.
            Spacer(Modifier.weight(1f))
            Text(state.verse.verseContent, color = Color.White, fontSize = 20.sp, textAlign = TextAlign.Center)
            Text(state.verse.verseCode, color = Color.White, fontSize = 14.sp)
            Spacer(Modifier.height(32.dp))
            Text(stringResource(R.string.close), Modifier.clickable(onClick = state.userRequestClosePage), color = Color.White)
        }
    }
}
