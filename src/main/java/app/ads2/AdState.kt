package app.ads2

/**
 * Whether a placement may request ads now: [Disabled] (the user is ad-free), [Unavailable] (no
 * usable configuration) or [Enabled] with the configuration to use.
 */
abstract class AdState

object Disabled : AdState()

object Unavailable : AdState()
