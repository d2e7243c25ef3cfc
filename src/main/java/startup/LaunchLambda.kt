package startup

/** A launch step of [owner] under [key]: its [pending] entries; once none is left, the owner's controller finishes the key. */
class LaunchLambda(val owner: Owner, val key: String) {
    val pending: MutableSet<Any> = LinkedHashSet()

    /** What runs the launch steps. */
    class Owner(val controller: Controller)

    /** The launch steps' controller: the keys finished so far. */
    class Controller {
        val finished: MutableSet<String> = LinkedHashSet()

        fun finish(key: String) {
            finished.add(key)
        }
    }
}
