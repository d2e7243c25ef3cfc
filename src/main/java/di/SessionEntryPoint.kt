package di

/** The app component's entry point to the signed-in user's session: [component] hands it out (`api.UserSession`). */
fun interface SessionEntryPoint {
    fun component(): Any
}
