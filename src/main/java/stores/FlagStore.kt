package stores

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/** A screen-wide flag (set when an ad was asked for) and the scope its work runs in. */
object FlagStore {
    @JvmField
    val scope: CoroutineScope = MainScope()

    @JvmField
    val flag: MutableState<Any?> = mutableStateOf(false)
}
