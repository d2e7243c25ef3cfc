package roommodel

/** A live room request as ConstantProvider's case 17 makes it, with nothing set. */
class RoomRequest
