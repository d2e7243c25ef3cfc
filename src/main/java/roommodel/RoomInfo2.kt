package roommodel

/** The live room's info as the room page's compiled body takes it (RoomStateLambda); nothing reads a member of it. */
interface RoomInfo2
