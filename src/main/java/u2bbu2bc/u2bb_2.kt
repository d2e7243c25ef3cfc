package u2bbu2bc

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/** ʻ (U+02BB): the main dispatcher under its R8 name. */
object u2bb_2 {
    @JvmField
    val ʻ: MainCoroutineDispatcher = Dispatchers.Main
}
