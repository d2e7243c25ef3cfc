package app.launch

/** The app's cache directories, each under its own name in the app's cache. */
enum class CacheType(val directoryName: String) {
    /** The gift animations' video files a room plays, fetched again whenever they are missing. */
    GiftTemporary("gift_temporary"),

    /** The app's log files; the upload file among them is deleted at startup. */
    Log("log"),
}
