package im

/** A message of the room's IM group telling that the room's seats changed; the room reads them again. */
class SeatUpdateMessage
