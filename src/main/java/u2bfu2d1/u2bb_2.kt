package u2bfu2d1

import androidx.compose.runtime.Composer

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
}
