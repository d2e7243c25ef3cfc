package ea

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** R8-renamed kotlinx.coroutines MainDispatcherLoader: u640_2.ʻ is the main dispatcher, u640_2.ʻ.ᵔ = Dispatchers.Main.immediate. */
object u640_2 {
    @JvmField val ʻ = MainDispatcher()

    class MainDispatcher {
        @JvmField val ᵔ: CoroutineDispatcher = Dispatchers.Main.immediate
    }
}
