package room

/** The live room module's entry service, looked up before the router checks that module's screens. */
interface RoomEntry
