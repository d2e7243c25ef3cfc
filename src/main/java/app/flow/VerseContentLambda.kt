package app.flow

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.VerseInputContent
import app.dialog2.AppTheme
import app.design.noRippleClickable
import app.input.VerseInputState

// Full-size overlay that swallows clicks and, while visible, the back press.
fun verseOverlayContent(state: VerseInputState): @Composable AnimatedVisibilityScope.() -> Unit = {
    BackHandler(state.isVisible) {}
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.overlay.color)
            .noRippleClickable {}
    )
}

// Input panel followed by a spacer for the navigation bar inset.
fun versePanelContent(state: VerseInputState): @Composable AnimatedVisibilityScope.() -> Unit = {
    Box(modifier = Modifier.fillMaxSize()) {
        // The Column is aligned to the bottom center of the full-size Box.
        Column(modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter)) {
            VerseInputContent(state)
            // Adds space equal to the navigation bar inset so the input stays above the system
            // bar.
            Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
        }
    }
}

// Text field decoration showing the placeholder while the text is empty.
fun verseInputDecorationBox(state: VerseInputState): @Composable (innerTextField: @Composable () -> Unit) -> Unit =
    { innerTextField ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(8.dp))
                .background(AppTheme.colors.inputBackground.color)
                .padding(8.dp)
        ) {
            // The placeholder disappears as soon as any character is typed, including whitespace.
            if (state.text.isEmpty()) {
                // The explicit fontSize takes precedence over the size in AppTheme.typography.body.
                Text(
                    text = state.placeholder,
                    modifier = Modifier,
                    color = AppTheme.colors.hintText.color,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.body
                )
            }
            // The field is drawn after the placeholder, so in this Box it sits on top and still
            // takes input. It must be called exactly once for the field to show.
            innerTextField()
        }
    }
