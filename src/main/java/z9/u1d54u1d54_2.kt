package z9

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

// R8-renamed kotlinx.coroutines IO dispatcher: u1d54u1d54_2.ʻ is Dispatchers.IO.
object u1d54u1d54_2 {
    @JvmField val ʻ: CoroutineDispatcher = Dispatchers.IO
}
