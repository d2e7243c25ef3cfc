package app.syvetia.state

/** Where the verse page's play button sits (set by the audio entry A/B test). */
enum class ContentAlignment {
    BottomCenter,
    BottomEnd,
}
