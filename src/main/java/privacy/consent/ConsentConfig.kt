package privacy.consent

/** The consent settings' identifier modes, as the mapping tables of ConsentSwitchMap name them. */
class ConsentConfig {
    enum class IdMode { DISABLE_ID, FALLBACK, ALLOW_ID }
}
