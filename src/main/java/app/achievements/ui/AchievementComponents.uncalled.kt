// Nothing in this program calls this composable of the achievement pages (and the carousel it shows exists nowhere), so it stays out of the build
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.foundation.layout.fillMaxSize

@Composable
fun FadeInContent(modifier: Modifier, onToggle: () -> Unit) {
    var visible by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        // Visibility starts false and flips after 100 ms, so AnimatedVisibility sees a
        // false-to-true change and plays the enter fade. Starting true would show the content with
        // no fade.
        delay(100)
        visible = true
    }
    // The fade waits 1800 ms, then runs for 640 ms on an ease-in-out curve. The carousel is fully
    // opaque about 100 + 1800 + 640 = 2540 ms after entry.
    AnimatedVisibility(visible, modifier, fadeIn(
        animationSpec = tween(640, 1800, CubicBezierEasing(0.42F, 0F, 0.58F, 1F))
    ), u674u674_2.ʼ, content = {
        ContentCarousel(
            onToggleOption = onToggle,
            modifier = Modifier.fillMaxSize()
        )
    })
}

