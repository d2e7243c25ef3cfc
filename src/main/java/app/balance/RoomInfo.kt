package app.balance

/** The offers failed to load (with a retry). */
typealias RoomInfo = Failed
