package app.comment.state

/** The seat that the restart lambdas of `app.comment.ui` (`KindDispatcher`, `FlaggedDispatcher`) render; its callers use no member. */
interface SeatController
