package roommodel

/** The live room page's UI state as the room page's compiled body takes it (RoomStateLambda); nothing reads a member of it. */
interface RoomUiState
