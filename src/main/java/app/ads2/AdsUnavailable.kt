package app.ads2

/** The state of a placement that has no usable configuration. */
val AdsUnavailable: AdState get() = Unavailable
