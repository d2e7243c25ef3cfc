package app.notification.timer

/** A timer that its holder starts while a view shows and stops while it is hidden (the floating ball's state); only these members are called. */
interface ControllableTimer {
    fun start()

    fun stop()
}
