package app.audience

import java.util.WeakHashMap

/**
 * An app-wide receiver of callbacks: each registration keeps its callback under its scope
 * ([Application]: the whole process) for as long as the callback's owner holds it (weakly kept, so a
 * cleared view model's callbacks go with it).
 */
object CallbackReceiver {
    private val registered = WeakHashMap<Any, Any>()

    @Synchronized
    fun add(scope: Any, callback: Any) {
        registered[callback] = scope
    }
}

/** The scope of the registrations kept for the whole process. */
object Application
