package app.livestream.schedule

/** The schedule entry (LiveStream.Bookable) under the name the booking callers import. */
typealias BookableItem = Bookable
