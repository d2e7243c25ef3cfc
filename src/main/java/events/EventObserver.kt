package events

/** Takes the app-wide events ([AppEventBus]) a screen follows. */
fun interface EventObserver {
    fun onEvent(event: Any)
}
