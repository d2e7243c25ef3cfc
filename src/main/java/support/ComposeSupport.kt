package support

import androidx.compose.runtime.Composer

/** Compose runtime steps as the compiled layout code calls them. */
object ComposeSupport {
    /** Stores the node's composite key hash and applies it with [setter] (Updater.set's key-hash form). */
    @JvmStatic
    fun applyKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<Any?, Any?, Unit>) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter as (Any?, Int) -> Unit)
    }
}
