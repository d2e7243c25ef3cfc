package loader

/**
 * An animation session's owner, as ActivityLifecycleHook reads it: the settings tree under [root]
 * (a value per key, such as [Keys.speed]) and the running [session], if any.
 */
class ComposerImpl(val root: Root, var session: Session?) {
    class Root(val settings: Settings)

    class Settings(val nodes: Nodes)

    class Nodes(val values: Map<String, Any?>)

    class Config(var durationMillis: Long)

    /** A running session; its [config] is read and written under [lock]. */
    class Session(val config: Config) {
        val lock = Any()

        fun setDuration(durationMillis: Long) {
            synchronized(lock) { config.durationMillis = durationMillis }
        }
    }
}
