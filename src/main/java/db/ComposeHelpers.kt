package db

/** Base of the reminder offers the streak check page can show (lock screen or notification). */
abstract class ComposeHelpers
