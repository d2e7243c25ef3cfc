package time

typealias TimeRangeFormatter = app.time.TimeRangeFormatter
