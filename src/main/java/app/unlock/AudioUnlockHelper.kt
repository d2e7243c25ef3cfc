package app.unlock

/** The verse audio unlock service under the name the verse player looks it up by. */
typealias AudioUnlockHelper = unlock.VerseMediaUnlockApi
