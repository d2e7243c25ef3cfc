package misc

import android.util.Pair

/** List builders that compiled code calls. */
object Builders {
    /** Adds the pair ([key], [value]) to [list]. */
    @JvmStatic
    fun addPair(key: String, value: Any?, list: MutableList<Pair<String, Any?>>) {
        list.add(Pair(key, value))
    }
}
