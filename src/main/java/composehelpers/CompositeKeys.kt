package composehelpers

import androidx.compose.runtime.Composer

/** The node's composite key hash update of the compiled layouts: remember the hash, then apply it to the node. */
object CompositeKeys {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun apply(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, Unit>) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter as Function2<Any?, Int, Unit>)
    }
}
