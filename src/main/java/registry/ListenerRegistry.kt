package registry

import java.util.concurrent.CopyOnWriteArrayList

/** The listeners that paged lists register while they are shown. */
object ListenerRegistry {
    private val listeners = CopyOnWriteArrayList<Any>()

    fun register(listener: Any) {
        listeners.add(listener)
    }

    fun unregister(listener: Any) {
        listeners.remove(listener)
    }
}
