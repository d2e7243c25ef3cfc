package x8

// R8-renamed kotlin.coroutines.intrinsics.CoroutineSingletons: its COROUTINE_SUSPENDED marker.
object u2bb_2 {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
