package roomapi

/**
 * The live-room module's service, looked up before the room pages are named (ChallengeGate); it
 * declares no members and the service table names no implementation for it.
 */
interface BookList
