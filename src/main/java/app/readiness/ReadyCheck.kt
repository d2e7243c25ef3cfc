package app.readiness

/** A service the startup check may prepare once it reports itself ready. */
interface ReadyCheck {
    fun isReady(): Boolean

    fun prepare()
}
