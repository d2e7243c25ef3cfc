package di

import api.UserSession

/** The app component's entry points by type ([key] is the compiled lookup's and not read): the session's. */
object ComponentLookup {
    private val entryPoints: Map<Class<*>, Any> = mapOf(SessionEntryPoint::class.java to SessionEntryPoint { UserSession })

    fun <T> find(type: Class<T>, key: Any?): T =
        type.cast(entryPoints[type] ?: throw IllegalArgumentException("No entry point ${type.name}"))
}
