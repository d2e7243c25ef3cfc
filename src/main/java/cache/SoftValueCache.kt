package cache

import java.lang.ref.SoftReference
import lantaren.RoomResource

/** Room resources by key, each held softly so memory pressure may drop it. */
class SoftValueCache {
    val entries = HashMap<String?, SoftReference<RoomResource>>()
}
