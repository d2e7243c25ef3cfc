package app.activities

/** The tracked activities, as the lifecycle callbacks name them. */
internal typealias ActivityRegistry = app.launch.ActivityTracker
