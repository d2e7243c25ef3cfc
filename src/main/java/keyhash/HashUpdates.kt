package keyhash

import androidx.compose.runtime.Composer

/** The compiled Updater.set(compositeKeyHash, setter) body under the name some composables use. */
object HashUpdates {
    @JvmStatic
    fun update(remembered: Any?, composer: Composer, value: Any?, setter: Function2<Any?, Any?, Unit>) =
        KeyHashUpdates.setCompositeKeyHash(remembered, composer, value, setter)
}
