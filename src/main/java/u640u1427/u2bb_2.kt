package u640u1427

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/**
 * R8 name of Compose's NestedScrollConnection as Java implements it: `ᐧᐧ` is onPreScroll and
 * `ᵔᵔ` onPostScroll, with the source first (1 a user's drag) and offsets in their packed form.
 */
interface u2bb_2 : NestedScrollConnection {
    fun ᐧᐧ(source: Int, available: Long): Long

    fun ᵔᵔ(source: Int, consumed: Long, available: Long): Long

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
        Offset(ᐧᐧ(if (source == NestedScrollSource.UserInput) 1 else 2, available.packedValue))

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
        Offset(ᵔᵔ(if (source == NestedScrollSource.UserInput) 1 else 2, consumed.packedValue, available.packedValue))
}
