package session

/** A user's id state, which a stored supplier hands out. */
interface UidState
