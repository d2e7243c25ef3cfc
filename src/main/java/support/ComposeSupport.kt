package support

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Compose runtime steps as the compiled layout code calls them. */
object ComposeSupport {
    /** Stores the node's composite key hash and applies it with [setter] (Updater.set's key-hash form). */
    @JvmStatic
    fun applyKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<Any?, Any?, Unit>) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter as (Any?, Int) -> Unit)
    }

    /** The failure of a when whose subject matched no branch. */
    @JvmStatic
    fun noBranchMatched(composer: Composer, key: Int, flag: Boolean): Throwable = NoWhenBranchMatchedException()

    /** ColumnScope/RowScope.weight(weight, fill) called the compiled way. */
    @JvmStatic
    fun weight(weight: Float, modifier: Modifier, fill: Boolean): Modifier = weights.WeightModifiers.weight(weight, modifier, fill)
}
