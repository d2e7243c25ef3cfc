package entry

/** The startup module's entry service, looked up before the router checks that module's screens. */
interface StartupEntry
