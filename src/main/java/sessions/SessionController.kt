package sessions

/** The app's usage session: when the current one began (SuspendTask case 5 hands it to the usage tracker). */
class SessionController {
    var startedAt: Long = System.currentTimeMillis()
}
