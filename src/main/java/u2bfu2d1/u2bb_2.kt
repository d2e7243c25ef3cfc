package u2bfu2d1

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import weights.RowWeights

/** R8-merged holder of Compose runtime helpers, as compiled composables call them. */
object u2bb_2 {
    /**
     * A `when` over a sealed type that matched no branch: an empty group under [key], then the
     * exception the caller throws.
     */
    @JvmStatic
    fun ˎ(composer: Composer, key: Int, unused: Boolean): NoWhenBranchMatchedException {
        composer.startReplaceGroup(key)
        composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }

    /** Column's Modifier.weight(weight, fill), the layout weight element that Row's weights.RowWeights makes too. */
    @JvmStatic
    fun ᴵᴵ(weight: Float, modifier: Modifier, fill: Boolean): Modifier = RowWeights.weight(weight, modifier, fill)
}
