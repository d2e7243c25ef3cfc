package app.admin.viewstate

/** Whom an admin mute silences: the host, the guest on the audience seat, or both. */
enum class MuteTarget {
    Host,
    Guest,
    Both,
}
