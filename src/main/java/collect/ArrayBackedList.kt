package collect

import androidx.media3.session.CommandButton
import com.google.common.collect.ImmutableList

/** Guava's immutable lists. */
object ArrayBackedList {
    /** The empty list of command buttons. */
    @JvmField
    val EMPTY: ImmutableList<CommandButton> = ImmutableList.of()
}
