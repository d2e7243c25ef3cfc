package viewmodel

/** The app's log service, looked up through DependencyResolver. */
interface ViewModel2 {
    /** Logs the message [message] builds under [tag]; the message is built only when logged. */
    fun log(tag: String, message: () -> String)
}
