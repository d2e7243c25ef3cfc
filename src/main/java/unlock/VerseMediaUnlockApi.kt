package unlock

/** The verse audio unlock service (DRouter service table: app.verse.unlock.VerseMediaUnlockConstants). */
interface VerseMediaUnlockApi
