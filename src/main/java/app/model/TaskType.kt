package app.model

/** The tasks of the today page, in the order the page lists them. */
enum class TaskType {
    MorningDevotional,
    Bible,
    DailyBlessing,
    Quiz,
    NightDevotional,
}
