package app.bible.common

/** The kinds of connection app.util.getNetwork reports. */
object NetworkType {
    /** No usable network. */
    const val NETWORK_TYPE_INVALID = 0

    /** Wi-Fi or ethernet. */
    const val NETWORK_TYPE_WIFI = 1

    /** Any other connected network (mobile data). */
    const val NETWORK_TYPE_MOBILE = 2
}
