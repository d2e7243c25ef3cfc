/*
 * Shows a rounded, translucent black badge reading "+N" while the state is visible, fading and
 * scaling in and only fading out.
 */
package app.quiz.flawless

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The notice over the image board while new pieces turn up: "+N" for the pieces unlocked. */
@Composable
fun UnlockPiecesDialog(state: QuizUnlockPiecesDialogViewState) {
    // AnimatedVisibility keeps the badge drawn during the exit fade after visible turns false.
    AnimatedVisibility(visible = state.visible, enter = fadeIn() + scaleIn(), exit = fadeOut()) {
        // Clip comes before background so the fill takes the rounded shape, and padding comes last
        // so it sits inside the fill.
        Box(
            Modifier
                .clip(RoundedCornerShape(16.dp))
                .background(Color(0xCC000000))
                .padding(horizontal = 24.dp, vertical = 12.dp)
        ) {
            // unlockSize is printed as it is, so 3 shows "+3".
            Text("+${state.unlockSize}", color = Color.White, fontSize = 28.sp, fontWeight = FontWeight.Bold)
        }
    }
}
