package app.profile.update

/** What an update writes: it takes each value the update gives. */
fun interface UpdateTarget {
    fun update(value: Any?)
}
