package app.ads2

/** How the app came to the foreground: the app-open ads of each start are configured apart. */
enum class TextUnits {
    APP_COLD_START,
    APP_FIRST_START,
    APP_HOT_START,
}
