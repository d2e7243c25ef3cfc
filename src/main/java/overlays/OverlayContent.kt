package overlays

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.achievement.viewmodel.OverlayState
import app.dialog2.AppTheme
import app.launcher.invokeComposable

/** The achievement overlay's content, as its compiled box calls it. */
object OverlayContent {
    /** The overlay's packs, one title a line, first on top. */
    @JvmStatic
    fun render(state: OverlayState, composer: Composer, changed: Int) = invokeComposable({
        Column(Modifier.fillMaxWidth().padding(24.dp)) {
            state.entries.forEach {
                Text(it.title, color = AppTheme.colors.TextWhiteColor.color, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            }
        }
    }, composer, changed)
}
