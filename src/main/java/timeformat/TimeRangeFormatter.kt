package timeformat

typealias TimeRangeFormatter = app.time.TimeRangeFormatter
