package app.lock.screen

/** Why the lock screen closes: DEFAULT when the user asks to close it. */
enum class LockScreenResult {
    DEFAULT,
}
