package modifiers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/** Compose's Composer.materialize under the name the compiled composables use. */
object ModifierResolver {
    @JvmStatic
    fun resolve(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
