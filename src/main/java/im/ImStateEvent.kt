package im

/** An IM connection state change: 1 logging in, 4 connecting (the startup tasks dispatch these). */
data class ImStateEvent(val state: Int)
