package reminder

/** The reminder permission service the quiz home looks up (DependencyResolver) after a challenge. */
interface ReminderPermissionManager
