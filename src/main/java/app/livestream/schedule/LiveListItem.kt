package app.livestream.schedule

/**
 * Shared contract for live list rows: each row exposes a room id, its host and its theme. A
 * title row has no host or theme: it keeps the fixed values below.
 */
abstract class LiveListItem {
    abstract val roomId: String

    open val hostId: Long get() = 6666666666666L

    open val roomTheme: String? get() = ""
}
