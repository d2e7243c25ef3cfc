package app.player.media

import androidx.compose.runtime.Composer

/** Compose's Updater.set, as the compiled player content calls it (composer, value, node setter). */
object NodeSetter {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <V> `set-impl`(composer: Composer, value: V, setter: Function2<*, V, Unit>) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, setter as Any.(V) -> Unit)
        }
    }
}
