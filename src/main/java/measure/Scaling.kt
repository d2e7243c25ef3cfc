package measure

import androidx.compose.ui.layout.ContentScale

/** ContentScale under the names the compiled code reads. */
object Scaling {
    @JvmField val FIT: ContentScale = ContentScale.Fit
}
