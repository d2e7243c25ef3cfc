package subscription

/** The length of one subscription base plan; only these four plans are sold. */
sealed class SubsPlan

object WeekSubsPlan : SubsPlan()

object MonthSubsPlan : SubsPlan()

object ThreeMonthSubsPlan : SubsPlan()

object YearSubsPlan : SubsPlan()
