package verse

/** The daily verse module's entry service, looked up before the router checks that module's screens. */
interface DailyVerseEntry
