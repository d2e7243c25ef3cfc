package glanceimg

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.layout.ContentScale
import app.launcher.invokeComposable

/** Glance Image(provider, modifier, contentScale; no description, no color filter) called the compiled way (no description). */
object GlanceImages {
    @JvmStatic fun Image(provider: ImageProvider, modifier: GlanceModifier, contentScale: Int, composer: Composer, changed: Int, default: Int) {
        val body: @Composable () -> Unit = { Image(provider, null, modifier, ContentScale(contentScale)) }
        invokeComposable(body, composer, changed)
    }
}
