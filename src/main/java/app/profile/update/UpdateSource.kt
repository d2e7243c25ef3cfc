package app.profile.update

/** An update: turns a value read from a state into the value its target takes. */
fun interface UpdateSource {
    fun apply(value: Any?): Any?
}
