package androidx.compose.foundation.lazy

import androidx.compose.ui.Modifier

/** ʻ (U+02BB): LazyItemScope's modifiers, as R8 merged them (the scope itself is LazyItemScope). */
object u2bb_2 {
    /** [modifier] filling the list's width. */
    @JvmStatic
    fun ʻ(scope: LazyItemScope, modifier: Modifier): Modifier = with(scope) { modifier.fillParentMaxWidth() }

    /** A modifier filling the list's whole viewport. */
    @JvmStatic
    fun ʽ(scope: LazyItemScope): Modifier = with(scope) { Modifier.fillParentMaxSize() }
}
