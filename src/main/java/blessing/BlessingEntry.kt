package blessing

/** The daily blessing module's entry service, looked up before the router checks that module's screens. */
interface BlessingEntry
