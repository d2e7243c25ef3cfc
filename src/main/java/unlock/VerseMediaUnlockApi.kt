package unlock

/** The verse media unlock service (VerseMediaUnlockConstants holds its channel). */
interface VerseMediaUnlockApi
