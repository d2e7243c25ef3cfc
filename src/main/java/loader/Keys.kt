package loader

/** The keys of ComposerImpl's settings. */
object Keys {
    /** The animation speed factor (a number; 1.0 when absent). */
    const val speed = "speed"
}
