package bible

/** The Bible version service (the translation the user reads) under the name the blessing verse load uses. */
typealias ChatViewModel = BibleVersionService
