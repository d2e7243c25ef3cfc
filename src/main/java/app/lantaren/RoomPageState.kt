package app.lantaren

/** The audience's room page: loading, failed to enter, closed, or ready with the room's detail. */
sealed interface RoomPageState

data object RoomPageLoading : RoomPageState

data object RoomPageFailed : RoomPageState

data object RoomPageClosed : RoomPageState

class RoomPageReady(val detail: LantaRenPageDetail) : RoomPageState
