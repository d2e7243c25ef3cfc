package tracking

/** The tracking options' identifier policies, as the mapping tables of ConsentSwitchMap name them. */
class TrackingSettings {
    class Options {
        enum class IdPolicy { DISABLE_ID, ALLOW_ID, LEGACY }
    }
}
