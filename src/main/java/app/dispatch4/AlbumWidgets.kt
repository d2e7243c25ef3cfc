package app.dispatch4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.launcher.invokeComposable

/** The quiz history's album pieces in the form compiled lambdas call them. */
object AlbumWidgets {
    /** A collected image ([imageUrl]) with its unlock [caption] below it. */
    fun UnlockCaption(modifier: Modifier, caption: String, imageUrl: String, composer: Composer, changed: Int) =
        invokeComposable({
            Column(modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
                DownloadedImage(imageUrl, Modifier.fillMaxWidth().aspectRatio(1f))
                Text(caption, fontSize = 12.sp)
            }
        }, composer, changed)
}
