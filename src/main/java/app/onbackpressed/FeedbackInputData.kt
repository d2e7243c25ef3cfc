package app.onbackpressed

typealias FeedbackInputData = onbackpressed.FeedbackInputData
