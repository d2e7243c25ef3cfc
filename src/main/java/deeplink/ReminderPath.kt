package deeplink

/** The route of an app link: host and path joined without slashes at either end, e.g. "prayer/new". */
object ReminderPath {
    fun build(host: String?, path: String?): String =
        listOfNotNull(host, path?.trim('/')).filter { it.isNotEmpty() }.joinToString("/")
}
