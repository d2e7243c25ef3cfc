package app.dialog2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/** Compose UI's modifier materialization under the name the compiled layouts call. */
object Modifier2 {
    /** composer.materialize(modifier): the modifier with its composed parts resolved, for a layout node */
    @JvmStatic fun stub(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
