package helpers

import androidx.compose.runtime.Composer

/** Compose's compiled key-hash update of a layout node (Updater.set for the composite key hash). */
object SharedHelpers {
    @JvmStatic fun updateKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<Any?, Any?, Unit>) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter)
    }
}
