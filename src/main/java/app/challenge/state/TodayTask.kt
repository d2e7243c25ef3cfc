package app.challenge.state

/** A task row of the today page (app.blessing.tasks.ActionFunction kind 5); its callers read none of its members. */
interface TodayTask
