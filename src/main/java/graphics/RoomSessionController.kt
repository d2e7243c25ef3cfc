package graphics

/** A shape whose outline is built from the packed size (OutlineShape). */
typealias RoomSessionController = OutlineShape
