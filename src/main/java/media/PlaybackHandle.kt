package media

/** The devotional's audio player on the page: where its play button sits (null: the verse has no audio). */
typealias PlaybackHandle = app.syvetia.state.Placement
