package app.lock.screen

/** The lock screen's streak (Streak), under the name its page state uses. */
typealias Streak2 = Streak
