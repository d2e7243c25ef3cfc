package collect

import com.google.common.collect.ImmutableList

/** The empty immutable list. */
object EmptyItemList {
    @JvmField
    val INSTANCE: ImmutableList<Nothing> = ImmutableList.of()
}
