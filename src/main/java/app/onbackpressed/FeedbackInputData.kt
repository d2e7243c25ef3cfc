package app.onbackpressed

/** The back-press callback base that BackPressHandler extends (enabled flag in the constructor). */
typealias FeedbackInputData = androidx.activity.OnBackPressedCallback
