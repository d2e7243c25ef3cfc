package time

/** The app's date texts (app.util.TimeRangeFormatter) under the name the prayer summary imports. */
typealias DateTexts = app.util.TimeRangeFormatter
