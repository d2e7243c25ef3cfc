package app.startup

/** The launch tasks by index, as the startup steps name them. */
typealias StartupTask = app.challenge.LaunchTasks
