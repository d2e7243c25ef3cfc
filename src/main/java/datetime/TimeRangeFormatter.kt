package datetime

typealias TimeRangeFormatter = app.util.TimeRangeFormatter
