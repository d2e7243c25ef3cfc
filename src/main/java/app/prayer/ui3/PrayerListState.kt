package app.prayer.ui3

/** The guided prayer's text as the recording screen lists it (scroll to the end, its duration, the paragraphs). */
typealias PrayerListState = PrayerTextViewState

val PrayerTextViewState.scrollToEnd: Boolean
    get() = startAnimate

val PrayerTextViewState.count: Int
    get() = animationDurationMillis
