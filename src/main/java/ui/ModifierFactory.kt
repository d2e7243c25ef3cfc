package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/** The empty Modifier (Modifier companion) under this name: it adds nothing to a modifier chain. */
object ModifierFactory : Modifier by Modifier {
    /** Kotlin callers read this; Java callers get the object itself, the same empty Modifier. */
    val INSTANCE: ModifierFactory get() = this

    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
