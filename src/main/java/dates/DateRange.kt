package dates

/** A span of calendar time: whole [years], [months] and [days]. */
data class DateRange(val years: Int, val months: Int, val days: Int)
