package app.chat.ui2

import androidx.compose.runtime.Composer
import helpers.Helpers

/** The duration picker's compiled helpers under the names its content calls. */
object ChatSettingsComposables {
    /** An option's label: the number as written, then its unit ("1.5" and "h" give "1.5h"). */
    @JvmStatic fun ResultStringOf(number: String, unit: String): String = number + unit

    /** The compiled Updater.set(compositeKeyHash, setter) body: remembers the hash and applies it to the node. */
    @JvmStatic fun SkipToGroupEnd(remembered: Any?, composer: Composer, value: Any?, setter: Function2<*, *, *>) =
        Helpers.setCompositeKeyHash(remembered, composer, value, setter)
}
