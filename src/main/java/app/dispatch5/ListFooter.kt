package app.dispatch5

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.launcher.invokeComposable
import app.prayer.ui3.LoadingState

/** The foot of a paged list: a progress indicator while its next page loads ([state] is its load-more state). */
object ListFooter {
    @JvmStatic
    fun Draw(state: Any?, composer: Composer, changed: Int) = invokeComposable({
        if (state == LoadingState.INSTANCE) {
            Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(Modifier.size(24.dp))
            }
        }
    }, composer, changed)
}
