/*
 * Holds a shared empty Guava ImmutableList for any element type.
 */
package collect

import com.google.common.collect.ImmutableList

/** Empty immutable lists. */
object ItemSequences {
    /**
     * Its Nothing element type fits any list type.
     */
    @JvmField
    val EMPTY: ImmutableList<Nothing> = ImmutableList.of()
}
